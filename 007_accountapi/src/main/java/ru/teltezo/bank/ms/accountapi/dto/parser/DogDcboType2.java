package ru.teltezo.bank.ms.accountapi.dto.parser;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DogDcboType2 complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DogDcboType2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DOG" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="BEGIN_" type="DogType" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DogDcboType2", propOrder = {
  "dog"
})
public class DogDcboType2 {

  // DOG is optional, so getDOG returns null when the element is missing, and callers must check
  // for it before they reach the list.
  @XmlElement(name = "DOG")
  protected DOG dog;

  /**
   * Gets the value of the dog property.
   *
   * @return possible object is
   * {@link DogDcboType2.DOG }
   */
  public DOG getDOG() {
    return dog;
  }

  /**
   * Sets the value of the dog property.
   *
   * @param value allowed object is
   *              {@link DogDcboType2.DOG }
   */
  public void setDOG(DOG value) {
    this.dog = value;
  }

  @Override
  public String toString() {
    return "DogDcboType2(dog=" + this.getDOG() + ")";
  }

  public DogDcboType2(final DOG dog) {
    this.dog = dog;
  }

  public DogDcboType2() {
  }

  /**
   * <p>Java class for anonymous complex type.
   * <p>
   * <p>The following schema fragment specifies the expected content contained within this class.
   * <p>
   * <pre>
   * &lt;complexType>
   *   &lt;complexContent>
   *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
   *       &lt;sequence>
   *         &lt;element name="BEGIN_" type="DogType" maxOccurs="unbounded"/>
   *       &lt;/sequence>
   *     &lt;/restriction>
   *   &lt;/complexContent>
   * &lt;/complexType>
   * </pre>
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
    "begin"
  })
  public static class DOG {

    // Each BEGIN_ element is unmarshalled into one DogType, and the list keeps the document order.
    @XmlElement(name = "BEGIN_", required = true)
    protected List<DogType> begin;

    /**
     * Gets the value of the begin property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the begin property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBEGIN().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DogType }
     */
    public List<DogType> getBEGIN() {
      // A null list is replaced by an empty one here, so callers can iterate the result without a
      // null check.
      if (begin == null) {
        begin = new ArrayList<DogType>();
      }
      return this.begin;
    }

    @Override
    public String toString() {
      // Printing goes through getBEGIN, so it can create an empty list on a DOG that had none.
      return "DogDcboType2.DOG(begin=" + this.getBEGIN() + ")";
    }

    // The list is stored by reference and is not copied.
    public DOG(final List<DogType> begin) {
      this.begin = begin;
    }

    public DOG() {
    }
  }

}
