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
 * <p>Java class for T_REQ_CL_CARDS complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="T_REQ_CL_CARDS">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BEGIN_">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="CLIENT" type="StringValue"/>
 *                   &lt;element name="CLIENT_INT" type="StringValue" minOccurs="0"/>
 *                   &lt;element name="CARDS">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="BEGIN_" maxOccurs="unbounded">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="CARD">
 *                                         &lt;complexType>
 *                                           &lt;complexContent>
 *                                             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                               &lt;sequence>
 *                                                 &lt;element name="BEGIN_" type="CARDS_TYPE"/>
 *                                               &lt;/sequence>
 *                                             &lt;/restriction>
 *                                           &lt;/complexContent>
 *                                         &lt;/complexType>
 *                                       &lt;/element>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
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
@XmlRootElement(name = "REQ_CL_CARDS")
@XmlType(name = "T_REQ_CL_CARDS", propOrder = {
        "begin"
})
public class RequestClientCard extends DTOAbstract {

  // BEGIN_ is the single top-level child of the REQ_CL_CARDS root element, which is declared by
  // XmlRootElement on this class.
  @XmlElement(name = "BEGIN_", required = true)
  protected BEGIN begin;

  @Override
  public String getClientId() {
    // Optional.of is safe here because this is never null; each map step turns a missing BEGIN_, a
    // missing CLIENT or a null value into an empty result, so the method returns null instead of
    // throwing.
    return Optional.of(this)
        .map(RequestClientCard::getBEGIN)
        .map(BEGIN::getCLIENT)
        .map(StringValue::getValue)
        .orElse(null);
  }

  /**
   * Gets the value of the begin property.
   *
   * @return possible object is
   * {@link RequestClientCard.BEGIN }
   */
  public BEGIN getBEGIN() {
    return begin;
  }

  /**
   * Sets the value of the begin property.
   *
   * @param value allowed object is
   *              {@link RequestClientCard.BEGIN }
   */
  public void setBEGIN(BEGIN value) {
    this.begin = value;
  }

  @Override
  public String toString() {
    return "RequestClientCard(begin=" + this.getBEGIN() + ")";
  }

  public RequestClientCard(final BEGIN begin) {
    this.begin = begin;
  }

  public RequestClientCard() {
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
   *         &lt;element name="CLIENT" type="StringValue"/>
   *         &lt;element name="CLIENT_INT" type="StringValue" minOccurs="0"/>
   *         &lt;element name="CARDS">
   *           &lt;complexType>
   *             &lt;complexContent>
   *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
   *                 &lt;sequence>
   *                   &lt;element name="BEGIN_" maxOccurs="unbounded">
   *                     &lt;complexType>
   *                       &lt;complexContent>
   *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
   *                           &lt;sequence>
   *                             &lt;element name="CARD">
   *                               &lt;complexType>
   *                                 &lt;complexContent>
   *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
   *                                     &lt;sequence>
   *                                       &lt;element name="BEGIN_" type="CARDS_TYPE"/>
   *                                     &lt;/sequence>
   *                                   &lt;/restriction>
   *                                 &lt;/complexContent>
   *                               &lt;/complexType>
   *                             &lt;/element>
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
  @XmlType(name = "", propOrder = {
          "client",
          "clientint",
          "cards"
  })
  public static class BEGIN {

    // CLIENT is the value that getClientId returns; CLIENT_INT is optional and is not used there.
    @XmlElement(name = "CLIENT", required = true)
    protected StringValue client;
    @XmlElement(name = "CLIENT_INT")
    protected StringValue clientint;
    // CARDS is required in the schema, but the field can still be null in an instance built in
    // code.
    @XmlElement(name = "CARDS", required = true)
    protected CARDS cards;

    /**
     * Gets the value of the client property.
     *
     * @return possible object is
     * {@link StringValue }
     */
    public StringValue getCLIENT() {
      return client;
    }

    /**
     * Sets the value of the client property.
     *
     * @param value allowed object is
     *              {@link StringValue }
     */
    public void setCLIENT(StringValue value) {
      this.client = value;
    }

    /**
     * Gets the value of the clientint property.
     *
     * @return possible object is
     * {@link StringValue }
     */
    public StringValue getCLIENTINT() {
      return clientint;
    }

    /**
     * Sets the value of the clientint property.
     *
     * @param value allowed object is
     *              {@link StringValue }
     */
    public void setCLIENTINT(StringValue value) {
      this.clientint = value;
    }

    /**
     * Gets the value of the cards property.
     *
     * @return possible object is
     * {@link RequestClientCard.BEGIN.CARDS }
     */
    public CARDS getCARDS() {
      return cards;
    }

    /**
     * Sets the value of the cards property.
     *
     * @param value allowed object is
     *              {@link RequestClientCard.BEGIN.CARDS }
     */
    public void setCARDS(CARDS value) {
      this.cards = value;
    }

    @Override
    public String toString() {
      return "RequestClientCard.BEGIN(client=" + this.getCLIENT() + ", clientint=" + this.getCLIENTINT() + ", cards=" + this.getCARDS() + ")";
    }

    // The constructor stores the given references as they are.
    public BEGIN(final StringValue client, final StringValue clientint, final CARDS cards) {
      this.client = client;
      this.clientint = clientint;
      this.cards = cards;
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
     *         &lt;element name="BEGIN_" maxOccurs="unbounded">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="CARD">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="BEGIN_" type="CARDS_TYPE"/>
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
    @XmlType(name = "", propOrder = {
            "beginCARDS"
    })
    public static class CARDS {

      // The Java field name beginCARDS differs from the XML name BEGIN_, and propOrder has to list
      // the field name for the binding to work.
      @XmlElement(name = "BEGIN_", required = true)
      protected List<BEGIN_CARDS> beginCARDS;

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
       * {@link RequestClientCard.BEGIN.CARDS.BEGIN_CARDS }
       */
      public List<BEGIN_CARDS> getBEGIN() {
        // The list is created lazily, so a CARDS element with no entries gives an empty list
        // rather than null.
        if (this.beginCARDS == null) {
          this.beginCARDS = new ArrayList<BEGIN_CARDS>();
        }
        return this.beginCARDS;
      }

      @Override
      public String toString() {
        // Unlike the other toString methods, this one reads the field directly, so it prints null
        // and does not create the list.
        return "RequestClientCard.BEGIN.CARDS(beginCARDS=" + this.beginCARDS + ")";
      }

      // The given list is kept by reference, and null is allowed, since getBEGIN will create a
      // list on first access.
      public CARDS(final List<BEGIN_CARDS> beginCARDS) {
        this.beginCARDS = beginCARDS;
      }

      public CARDS() {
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
       *         &lt;element name="CARD">
       *           &lt;complexType>
       *             &lt;complexContent>
       *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       *                 &lt;sequence>
       *                   &lt;element name="BEGIN_" type="CARDS_TYPE"/>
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
              "card"
      })
      public static class BEGIN_CARDS {

        // Each BEGIN_ inside CARDS wraps exactly one CARD, and that CARD in turn wraps a single
        // CardsType, so reaching card data takes getCARD().getBEGIN().
        @XmlElement(name = "CARD", required = true)
        protected CARD card;

        /**
         * Gets the value of the card property.
         *
         * @return possible object is
         * {@link RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD }
         */
        public CARD getCARD() {
          return card;
        }

        /**
         * Sets the value of the card property.
         *
         * @param value allowed object is
         *              {@link RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD }
         */
        public void setCARD(CARD value) {
          this.card = value;
        }

        @Override
        public String toString() {
          return "RequestClientCard.BEGIN.CARDS.BEGIN_CARDS(card=" + this.getCARD() + ")";
        }

        public BEGIN_CARDS(final CARD card) {
          this.card = card;
        }

        public BEGIN_CARDS() {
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
         *         &lt;element name="BEGIN_" type="CARDS_TYPE"/>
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
        public static class CARD {

          // A CARD holds one BEGIN_ element and not a list, unlike the CARDS level above it.
          @XmlElement(name = "BEGIN_", required = true)
          protected CardsType begin;

          /**
           * Gets the value of the begin property.
           *
           * @return possible object is
           * {@link CardsType }
           */
          public CardsType getBEGIN() {
            return begin;
          }

          /**
           * Sets the value of the begin property.
           *
           * @param value allowed object is
           *              {@link CardsType }
           */
          public void setBEGIN(CardsType value) {
            this.begin = value;
          }

          @Override
          public String toString() {
            return "RequestClientCard.BEGIN.CARDS.BEGIN_CARDS.CARD(begin=" + this.getBEGIN() + ")";
          }

          // The given CardsType is stored by reference.
          public CARD(final CardsType begin) {
            this.begin = begin;
          }

          public CARD() {
          }
        }

      }

    }

  }
}
