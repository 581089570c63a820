package ru.teltezo.bank.ms.accountapi.dto.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import ru.teltezo.bank.ibso.dto.StringValue;

/**
 * <p>Java class for T_REQ_CL_PROD complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="T_REQ_CL_PROD">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BEGIN_">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="ID_CLIENT" type="StringValue"/>
 *                   &lt;element name="DKBO" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="BEGIN_" type="DCBO" maxOccurs="unbounded" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="DEPOSITS" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="BEGIN_" type="DepositType" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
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
@XmlType(name = "T_REQ_CL_PROD", propOrder = {
        "begin"
})
@XmlRootElement(name = "REQ_CL_PROD")
public class RequestClientProducts extends DTOAbstract {

  // XmlRootElement maps this class to REQ_CL_PROD, and BEGIN_ is its only child.
  @XmlElement(name = "BEGIN_", required = true)
  protected BEGIN begin;

  @Override
  public String getClientId() {
    // Any missing link on the path BEGIN_, ID_CLIENT, value gives null instead of an exception,
    // and the chain never reads DKBO or DEPOSITS.
    return Optional.of(this)
        .map(RequestClientProducts::getBEGIN)
        .map(BEGIN::getIDCLIENT)
        .map(StringValue::getValue)
        .orElse(null);
  }

  /**
   * Gets the value of the begin property.
   *
   * @return possible object is
   * {@link RequestClientProducts.BEGIN }
   */
  public BEGIN getBEGIN() {
    return begin;
  }

  /**
   * Sets the value of the begin property.
   *
   * @param value allowed object is
   *              {@link RequestClientProducts.BEGIN }
   */
  public void setBEGIN(BEGIN value) {
    this.begin = value;
  }

  @Override
  public String toString() {
    return "RequestClientProducts(begin=" + this.getBEGIN() + ")";
  }

  public RequestClientProducts(final BEGIN begin) {
    this.begin = begin;
  }

  public RequestClientProducts() {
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
   *         &lt;element name="ID_CLIENT" type="StringValue"/>
   *         &lt;element name="DKBO" minOccurs="0">
   *           &lt;complexType>
   *             &lt;complexContent>
   *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
   *                 &lt;sequence>
   *                   &lt;element name="BEGIN_" type="DCBO" maxOccurs="unbounded" minOccurs="0"/>
   *                 &lt;/sequence>
   *               &lt;/restriction>
   *             &lt;/complexContent>
   *           &lt;/complexType>
   *         &lt;/element>
   *         &lt;element name="DEPOSITS" minOccurs="0">
   *           &lt;complexType>
   *             &lt;complexContent>
   *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
   *                 &lt;sequence>
   *                   &lt;element name="BEGIN_" type="DepositType" maxOccurs="unbounded"/>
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
  @XmlType(name = "", propOrder = {
          "idclient",
          "dkbo",
          "deposits"
  })
  public static class BEGIN {

    @XmlElement(name = "ID_CLIENT", required = true)
    protected StringValue idclient;
    // DKBO and DEPOSITS are both optional, so either wrapper may be null even when the client id
    // is present.
    @XmlElement(name = "DKBO")
    protected DKBO dkbo;
    @XmlElement(name = "DEPOSITS")
    protected DEPOSITS deposits;

    /**
     * Gets the value of the idclient property.
     *
     * @return possible object is
     * {@link StringValue }
     */
    public StringValue getIDCLIENT() {
      return idclient;
    }

    /**
     * Sets the value of the idclient property.
     *
     * @param value allowed object is
     *              {@link StringValue }
     */
    public void setIDCLIENT(StringValue value) {
      this.idclient = value;
    }

    /**
     * Gets the value of the dkbo property.
     *
     * @return possible object is
     * {@link RequestClientProducts.BEGIN.DKBO }
     */
    public DKBO getDKBO() {
      return dkbo;
    }

    /**
     * Sets the value of the dkbo property.
     *
     * @param value allowed object is
     *              {@link RequestClientProducts.BEGIN.DKBO }
     */
    public void setDKBO(DKBO value) {
      this.dkbo = value;
    }

    /**
     * Gets the value of the deposits property.
     *
     * @return possible object is
     * {@link RequestClientProducts.BEGIN.DEPOSITS }
     */
    public DEPOSITS getDEPOSITS() {
      return deposits;
    }

    /**
     * Sets the value of the deposits property.
     *
     * @param value allowed object is
     *              {@link RequestClientProducts.BEGIN.DEPOSITS }
     */
    public void setDEPOSITS(DEPOSITS value) {
      this.deposits = value;
    }

    @Override
    public String toString() {
      // Printing the nested wrappers calls their getBEGIN, which can create empty lists inside
      // them.
      return "RequestClientProducts.BEGIN(idclient=" + this.getIDCLIENT() + ", dkbo=" + this.getDKBO() + ", deposits=" + this.getDEPOSITS() + ")";
    }

    public BEGIN(final StringValue idclient, final DKBO dkbo, final DEPOSITS deposits) {
      this.idclient = idclient;
      this.dkbo = dkbo;
      this.deposits = deposits;
    }

    public BEGIN() {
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
     *         &lt;element name="BEGIN_" type="DCBO" maxOccurs="unbounded" minOccurs="0"/>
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
    public static class DKBO {

      // Unlike the other lists, DKBO's BEGIN_ is not marked required, because the schema allows
      // zero entries; with the lazy getter, both an absent and an empty list come back as empty.
      @XmlElement(name = "BEGIN_")
      protected List<DcboType> begin;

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
       * {@link DcboType }
       */
      public List<DcboType> getBEGIN() {
        // Lazy creation here makes "no DKBO entries" and "an empty DKBO element" look the same to
        // callers.
        if (begin == null) {
          begin = new ArrayList<DcboType>();
        }
        return this.begin;
      }

      @Override
      public String toString() {
        return "RequestClientProducts.BEGIN.DKBO(begin=" + this.getBEGIN() + ")";
      }

      public DKBO(final List<DcboType> begin) {
        this.begin = begin;
      }

      public DKBO() {
      }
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
     *         &lt;element name="BEGIN_" type="DepositType" maxOccurs="unbounded"/>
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
    public static class DEPOSITS {

      // DEPOSITS needs at least one BEGIN_ entry in the schema, but nothing in this class enforces
      // that.
      @XmlElement(name = "BEGIN_", required = true)
      protected List<DepositType> begin;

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
       * {@link DepositType }
       */
      public List<DepositType> getBEGIN() {
        // The list is created on first access, so callers never see null from an existing
        // DEPOSITS.
        if (begin == null) {
          begin = new ArrayList<DepositType>();
        }
        return this.begin;
      }

      @Override
      public String toString() {
        return "RequestClientProducts.BEGIN.DEPOSITS(begin=" + this.getBEGIN() + ")";
      }

      // The list is stored by reference, and null is allowed here.
      public DEPOSITS(final List<DepositType> begin) {
        this.begin = begin;
      }

      public DEPOSITS() {
      }
    }

  }
}
