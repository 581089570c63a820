package ru.teltezo.bank.ms.accountapi.dto.parser;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.teltezo.bank.ibso.dto.StringValue;

/**
 * <p>Java class for DepositType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DepositType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VID_DEPOSIT" type="StringValue"/>
 *         &lt;element name="VID_DEP_NAME" type="StringValue" minOccurs="0"/>
 *         &lt;element name="DATE_BEGINING" type="StringValue"/>
 *         &lt;element name="DATE_CLOSE" type="StringValue" minOccurs="0"/>
 *         &lt;element name="ID_MULT" type="StringValue" minOccurs="0"/>
 *         &lt;element name="CURRENCY" type="StringValue" minOccurs="0"/>
 *         &lt;element name="SROK_NUM" type="StringValue" minOccurs="0"/>
 *         &lt;element name="UNITS_OF_TIME" type="StringValue"/>
 *         &lt;element name="PERIOD_PAY_PRC" type="StringValue"/>
 *         &lt;element name="DOG" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="BEGIN_" type="DepType" maxOccurs="unbounded"/>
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
@XmlType(name = "DepositType", propOrder = {
        "viddeposit",
        "viddepname",
        "datebegining",
        "dateclose",
        "idmult",
        "currency",
        "sroknum",
        "unitsoftime",
        "periodpayprc",
        "dog"
})
public class DepositType {

  // The propOrder on the class fixes the element order on marshalling, so it has to keep matching
  // the schema sequence whenever a field is added or renamed.
  @XmlElement(name = "VID_DEPOSIT", required = true)
  protected StringValue viddeposit;
  // VID_DEP_NAME, DATE_CLOSE, ID_MULT, CURRENCY and SROK_NUM are all optional, so each of these
  // fields can be null after unmarshalling.
  @XmlElement(name = "VID_DEP_NAME")
  protected StringValue viddepname;
  // The dates and the term are bound as plain string wrappers, so nothing here parses or validates
  // them.
  @XmlElement(name = "DATE_BEGINING", required = true)
  protected StringValue datebegining;
  @XmlElement(name = "DATE_CLOSE")
  protected StringValue dateclose;
  @XmlElement(name = "ID_MULT")
  protected StringValue idmult;
  @XmlElement(name = "CURRENCY")
  protected StringValue currency;
  @XmlElement(name = "SROK_NUM")
  protected StringValue sroknum;
  @XmlElement(name = "UNITS_OF_TIME", required = true)
  protected StringValue unitsoftime;
  @XmlElement(name = "PERIOD_PAY_PRC", required = true)
  protected StringValue periodpayprc;
  // DOG is optional, so the wrapper itself can be null; the list inside it is only guaranteed
  // non-null once getBEGIN is called on an existing DOG.
  @XmlElement(name = "DOG")
  protected DOG dog;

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
   * Gets the value of the viddepname property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getVIDDEPNAME() {
    return viddepname;
  }

  /**
   * Sets the value of the viddepname property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setVIDDEPNAME(StringValue value) {
    this.viddepname = value;
  }

  /**
   * Gets the value of the datebegining property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getDATEBEGINING() {
    return datebegining;
  }

  /**
   * Sets the value of the datebegining property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setDATEBEGINING(StringValue value) {
    this.datebegining = value;
  }

  /**
   * Gets the value of the dateclose property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getDATECLOSE() {
    return dateclose;
  }

  /**
   * Sets the value of the dateclose property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setDATECLOSE(StringValue value) {
    this.dateclose = value;
  }

  /**
   * Gets the value of the idmult property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getIDMULT() {
    return idmult;
  }

  /**
   * Sets the value of the idmult property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setIDMULT(StringValue value) {
    this.idmult = value;
  }

  /**
   * Gets the value of the currency property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getCURRENCY() {
    return currency;
  }

  /**
   * Sets the value of the currency property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setCURRENCY(StringValue value) {
    this.currency = value;
  }

  /**
   * Gets the value of the sroknum property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getSROKNUM() {
    return sroknum;
  }

  /**
   * Sets the value of the sroknum property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setSROKNUM(StringValue value) {
    this.sroknum = value;
  }

  /**
   * Gets the value of the unitsoftime property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getUNITSOFTIME() {
    return unitsoftime;
  }

  /**
   * Sets the value of the unitsoftime property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setUNITSOFTIME(StringValue value) {
    this.unitsoftime = value;
  }

  /**
   * Gets the value of the periodpayprc property.
   *
   * @return possible object is
   * {@link StringValue }
   */
  public StringValue getPERIODPAYPRC() {
    return periodpayprc;
  }

  /**
   * Sets the value of the periodpayprc property.
   *
   * @param value allowed object is
   *              {@link StringValue }
   */
  public void setPERIODPAYPRC(StringValue value) {
    this.periodpayprc = value;
  }

  /**
   * Gets the value of the dog property.
   *
   * @return possible object is
   * {@link DepositType.DOG }
   */
  public DOG getDOG() {
    return dog;
  }

  /**
   * Sets the value of the dog property.
   *
   * @param value allowed object is
   *              {@link DepositType.DOG }
   */
  public void setDOG(DOG value) {
    this.dog = value;
  }

  @Override
  public String toString() {
    // The DOG part is printed through its own toString, which calls getBEGIN and so creates an
    // empty list as a side effect on a DOG whose list was never set.
    return "DepositType(viddeposit=" + this.getVIDDEPOSIT() + ", viddepname=" + this.getVIDDEPNAME() + ", datebegining=" + this.getDATEBEGINING() + ", dateclose=" + this.getDATECLOSE() + ", idmult=" + this.getIDMULT() + ", currency=" + this.getCURRENCY() + ", sroknum=" + this.getSROKNUM() + ", unitsoftime=" + this.getUNITSOFTIME() + ", periodpayprc=" + this.getPERIODPAYPRC() + ", dog=" + this.getDOG() + ")";
  }

  // The constructor keeps the given DOG reference as it is and does not copy it.
  public DepositType(final StringValue viddeposit, final StringValue viddepname, final StringValue datebegining, final StringValue dateclose, final StringValue idmult, final StringValue currency, final StringValue sroknum, final StringValue unitsoftime, final StringValue periodpayprc, final DOG dog) {
    this.viddeposit = viddeposit;
    this.viddepname = viddepname;
    this.datebegining = datebegining;
    this.dateclose = dateclose;
    this.idmult = idmult;
    this.currency = currency;
    this.sroknum = sroknum;
    this.unitsoftime = unitsoftime;
    this.periodpayprc = periodpayprc;
    this.dog = dog;
  }

  public DepositType() {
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
   *         &lt;element name="BEGIN_" type="DepType" maxOccurs="unbounded"/>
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

    // There is no setter, so callers fill this list through getBEGIN.
    @XmlElement(name = "BEGIN_", required = true)
    protected List<DepType> begin;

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
     * {@link DepType }
     */
    public List<DepType> getBEGIN() {
      // The list is created lazily, which means that a DOG with no BEGIN_ elements returns an
      // empty list rather than null.
      if (begin == null) {
        begin = new ArrayList<DepType>();
      }
      return this.begin;
    }

    @Override
    public String toString() {
      // Calling getBEGIN here rather than reading the field means that printing the object can
      // assign an empty list to a null field.
      return "DepositType.DOG(begin=" + this.getBEGIN() + ")";
    }

    // The given list is kept by reference, so later changes to it show through getBEGIN; passing
    // null leaves the lazy creation in getBEGIN in place.
    public DOG(final List<DepType> begin) {
      this.begin = begin;
    }

    public DOG() {
    }
  }

}
