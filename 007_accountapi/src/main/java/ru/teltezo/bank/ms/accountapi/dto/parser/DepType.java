package ru.teltezo.bank.ms.accountapi.dto.parser;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.teltezo.bank.ibso.dto.BigDecimalValue;
import ru.teltezo.bank.ibso.dto.StringValue;

/**
 * <p>Java class for DepType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DepType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ID_DOG" type="StringValue"/>
 *         &lt;element name="DEPART" type="StringValue"/>
 *         &lt;element name="ACC" type="StringValue"/>
 *         &lt;element name="CUR" type="StringValue"/>
 *         &lt;element name="SUMMA" type="BigDecimalValue"/>
 *         &lt;element name="ACC_PRC" type="StringValue" minOccurs="0"/>
 *         &lt;element name="PRC" type="BigDecimalValue"/>
 *         &lt;element name="STATUS" type="StringValue"/>
 *         &lt;element name="ACC_RETURN" type="StringValue" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DepType", propOrder = {
    "iddog",
    "depart",
    "acc",
    "cur",
    "summa",
    "accprc",
    "prc",
    "status",
    "accreturn"
})
public class DepType {

    // Every field is read and written directly because the accessor type is FIELD, so JAXB maps
    // these fields by the names in the annotations and the getters and setters are never used
    // during binding.
    @XmlElement(name = "ID_DOG", required = true)
    protected StringValue iddog;
    @XmlElement(name = "DEPART", required = true)
    protected StringValue depart;
    @XmlElement(name = "ACC", required = true)
    protected StringValue acc;
    @XmlElement(name = "CUR", required = true)
    protected StringValue cur;
    // SUMMA is a BigDecimalValue rather than a string, so the amount keeps its exact decimal scale
    // and never passes through floating point.
    @XmlElement(name = "SUMMA", required = true)
    protected BigDecimalValue summa;
    // ACC_PRC is optional in the schema and has no required flag, so this field stays null
    // whenever the element is absent from the input.
    @XmlElement(name = "ACC_PRC")
    protected StringValue accprc;
    // PRC is required but uses the same BigDecimalValue wrapper as SUMMA, so both numeric elements
    // bind the same way.
    @XmlElement(name = "PRC", required = true)
    protected BigDecimalValue prc;
    @XmlElement(name = "STATUS", required = true)
    protected StringValue status;
    // ACC_RETURN is optional, so callers must expect null here as well as in accprc.
    @XmlElement(name = "ACC_RETURN")
    protected StringValue accreturn;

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
     * Gets the value of the summa property.
     *
     * @return possible object is
     * {@link BigDecimalValue }
     */
    public BigDecimalValue getSUMMA() {
        return summa;
    }

    /**
     * Sets the value of the summa property.
     *
     * @param value allowed object is
     *              {@link BigDecimalValue }
     */
    public void setSUMMA(BigDecimalValue value) {
        this.summa = value;
    }

    /**
     * Gets the value of the accprc property.
     *
     * @return possible object is
     * {@link StringValue }
     */
    public StringValue getACCPRC() {
        return accprc;
    }

    /**
     * Sets the value of the accprc property.
     *
     * @param value allowed object is
     *              {@link StringValue }
     */
    public void setACCPRC(StringValue value) {
        this.accprc = value;
    }

    /**
     * Gets the value of the prc property.
     *
     * @return possible object is
     * {@link BigDecimalValue }
     */
    public BigDecimalValue getPRC() {
        return prc;
    }

    /**
     * Sets the value of the prc property.
     *
     * @param value allowed object is
     *              {@link BigDecimalValue }
     */
    public void setPRC(BigDecimalValue value) {
        this.prc = value;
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

    /**
     * Gets the value of the accreturn property.
     *
     * @return possible object is
     * {@link StringValue }
     */
    public StringValue getACCRETURN() {
        return accreturn;
    }

    /**
     * Sets the value of the accreturn property.
     *
     * @param value allowed object is
     *              {@link StringValue }
     */
    public void setACCRETURN(StringValue value) {
        this.accreturn = value;
    }

    // The all-arguments constructor stores each reference as given and checks nothing, so required
    // elements may still be null when an instance is built in code rather than by unmarshalling.
    public DepType(final StringValue iddog, final StringValue depart, final StringValue acc, final StringValue cur, final BigDecimalValue summa, final StringValue accprc, final BigDecimalValue prc, final StringValue status, final StringValue accreturn) {
        this.iddog = iddog;
        this.depart = depart;
        this.acc = acc;
        this.cur = cur;
        this.summa = summa;
        this.accprc = accprc;
        this.prc = prc;
        this.status = status;
        this.accreturn = accreturn;
    }

    // JAXB needs a public no-argument constructor to instantiate this class while unmarshalling.
    public DepType() {
    }

    @Override
    public String toString() {
        // The result goes through the getters, so it prints whatever toString the wrapper types
        // give, and "null" for any element that is absent.
        return "DepType(iddog=" + this.getIDDOG() + ", depart=" + this.getDEPART() + ", acc=" + this.getACC() + ", cur=" + this.getCUR() + ", summa=" + this.getSUMMA() + ", accprc=" + this.getACCPRC() + ", prc=" + this.getPRC() + ", status=" + this.getSTATUS() + ", accreturn=" + this.getACCRETURN() + ")";
    }
}
