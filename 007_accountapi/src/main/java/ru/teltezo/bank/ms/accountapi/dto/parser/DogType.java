package ru.teltezo.bank.ms.accountapi.dto.parser;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.teltezo.bank.ibso.dto.StringValue;

/**
 * <p>Java class for DogType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DogType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ID_DOG" type="StringValue"/>
 *         &lt;element name="DEPART" type="StringValue"/>
 *         &lt;element name="DATE_BEG" type="StringValue"/>
 *         &lt;element name="ACC" type="StringValue"/>
 *         &lt;element name="CUR" type="StringValue"/>
 *         &lt;element name="VID_DEPOSIT" type="StringValue" minOccurs="0"/>
 *         &lt;element name="STATUS" type="StringValue"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DogType", propOrder = {
  "iddog",
  "depart",
  "datebeg",
  "acc",
  "cur",
  "viddeposit",
  "status"
})
public class DogType {

  // All the elements here are required except VID_DEPOSIT, but required only shapes the schema;
  // unmarshalling does not reject a document that leaves them out unless schema validation is
  // enabled.
  @XmlElement(name = "ID_DOG", required = true)
  protected StringValue iddog;
  @XmlElement(name = "DEPART", required = true)
  protected StringValue depart;
  // DATE_BEG is a string wrapper, so any date format checks fall to the code that reads it.
  @XmlElement(name = "DATE_BEG", required = true)
  protected StringValue datebeg;
  @XmlElement(name = "ACC", required = true)
  protected StringValue acc;
  @XmlElement(name = "CUR", required = true)
  protected StringValue cur;
  // VID_DEPOSIT is optional, so it is null whenever the element is absent.
  @XmlElement(name = "VID_DEPOSIT")
  protected StringValue viddeposit;
  @XmlElement(name = "STATUS", required = true)
  protected StringValue status;

  /**
   * Gets the value of the iddog property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getIDDOG() {
    return iddog;
  }

  /**
   * Sets the value of the iddog property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setIDDOG(StringValue value) {
    this.iddog = value;
  }

  /**
   * Gets the value of the depart property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getDEPART() {
    return depart;
  }

  /**
   * Sets the value of the depart property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setDEPART(StringValue value) {
    this.depart = value;
  }

  /**
   * Gets the value of the datebeg property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getDATEBEG() {
    return datebeg;
  }

  /**
   * Sets the value of the datebeg property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setDATEBEG(StringValue value) {
    this.datebeg = value;
  }

  /**
   * Gets the value of the acc property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getACC() {
    return acc;
  }

  /**
   * Sets the value of the acc property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setACC(StringValue value) {
    this.acc = value;
  }

  /**
   * Gets the value of the cur property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getCUR() {
    return cur;
  }

  /**
   * Sets the value of the cur property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setCUR(StringValue value) {
    this.cur = value;
  }

  /**
   * Gets the value of the viddeposit property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getVIDDEPOSIT() {
    return viddeposit;
  }

  /**
   * Sets the value of the viddeposit property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setVIDDEPOSIT(StringValue value) {
    this.viddeposit = value;
  }

  /**
   * Gets the value of the status property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getSTATUS() {
    return status;
  }

  /**
   * Sets the value of the status property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setSTATUS(StringValue value) {
    this.status = value;
  }

  // The constructor assigns every argument as it is and does not check any of them for null.
  public DogType(final StringValue iddog, final StringValue depart, final StringValue datebeg, final StringValue acc, final StringValue cur, final StringValue viddeposit, final StringValue status) {
    this.iddog = iddog;
    this.depart = depart;
    this.datebeg = datebeg;
    this.acc = acc;
    this.cur = cur;
    this.viddeposit = viddeposit;
    this.status = status;
  }

  // JAXB needs this no-argument constructor to build instances while unmarshalling.
  public DogType() {
  }

  @Override
  public String toString() {
    return "DogType(iddog=" + this.getIDDOG() + ", depart=" + this.getDEPART() + ", datebeg=" + this.getDATEBEG() + ", acc=" + this.getACC() + ", cur=" + this.getCUR() + ", viddeposit=" + this.getVIDDEPOSIT() + ", status=" + this.getSTATUS() + ")";
  }
}
