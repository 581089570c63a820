/*
 * Maps a credit-contract request to and from XML with JAXB. The root element REQ_CRED_DOG_INFO
 * holds one required BEGIN_ element, and the nested BEGIN type holds eleven required child
 * elements, each wrapped in StringValue or BigDecimalValue. Because access is by field, JAXB reads
 * and writes the protected fields directly, and the upper-case accessors play no part in binding.
 * getClientId, which overrides a DTOAbstract method, is the only logic here and digs the client id
 * out of that nesting.
 */
package ru.teltezo.bank.ms.accountapi.dto.parser;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;
import ru.teltezo.bank.ibso.dto.BigDecimalValue;
import ru.teltezo.bank.ibso.dto.StringValue;

/**
 * The no-argument constructor lets JAXB create the object while unmarshalling, and the
 * all-arguments constructor takes the single begin field.
 */
@AllArgsConstructor
@NoArgsConstructor
@ToString
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "T_REQ_CRED_DOG_INFO", propOrder = {"begin"})
@XmlRootElement(name = "REQ_CRED_DOG_INFO")
public class RequestCreditDogInfo extends DTOAbstract {

    // Bound to the element BEGIN_, with its trailing underscore; the propOrder entry on the class
    // refers to this field name, not to the element name.
    @XmlElement(name = "BEGIN_", required = true)
    protected BEGIN begin;

    @Override
    public String getClientId() {
        // Optional.of(this) is never empty, and each map step turns a null result into empty, so a
        // missing BEGIN_, a missing ID_CLIENT or a null wrapped value all yield null instead of a
        // NullPointerException.
        return Optional.of(this)
                .map(RequestCreditDogInfo::getBEGIN)
                .map(BEGIN::getIDCLIENT)
                .map(StringValue::getValue)
                .orElse(null);
    }

    public BEGIN getBEGIN() {
        return begin;
    }

    public void setBEGIN(BEGIN value) {
        begin = value;
    }

    // Anonymous XML type (its name is empty) whose propOrder fixes the order of the child elements
    // by field name, from idclient through status.
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "idclient",
            "iddog",
            "numdog",
            "kindcred",
            "namecred",
            "datebegin",
            "dateending",
            "sumdog",
            "rate",
            "accnum",
            "status"
    })
    public static class BEGIN {

        @XmlElement(name = "ID_CLIENT", required = true)
        protected StringValue idclient;

        @XmlElement(name = "ID_DOG", required = true)
        protected StringValue iddog;

        @XmlElement(name = "NUM_DOG", required = true)
        protected StringValue numdog;

        @XmlElement(name = "KIND_CRED", required = true)
        protected StringValue kindcred;

        @XmlElement(name = "NAME_CRED", required = true)
        protected StringValue namecred;

        // Both contract dates are kept as StringValue, so this class does no date parsing or
        // format checking.
        @XmlElement(name = "DATE_BEGIN", required = true)
        protected StringValue datebegin;

        @XmlElement(name = "DATE_ENDING", required = true)
        protected StringValue dateending;

        // The contract sum and the rate are the only decimal fields, and both use BigDecimalValue.
        @XmlElement(name = "SUM_DOG", required = true)
        protected BigDecimalValue sumdog;

        @XmlElement(name = "RATE", required = true)
        protected BigDecimalValue rate;

        @XmlElement(name = "ACC_NUM", required = true)
        protected StringValue accnum;

        @XmlElement(name = "STATUS", required = true)
        protected StringValue status;

        // The accessor pairs below only get or set the matching field; their names do not affect
        // the XML element names.
        public StringValue getIDCLIENT() {
            return idclient;
        }

        public void setIDCLIENT(StringValue value) {
            idclient = value;
        }

        public StringValue getIDDOG() {
            return iddog;
        }

        public void setIDDOG(StringValue value) {
            iddog = value;
        }

        public StringValue getNUMDOG() {
            return numdog;
        }

        public void setNUMDOG(StringValue value) {
            numdog = value;
        }

        public StringValue getKINDCRED() {
            return kindcred;
        }

        public void setKINDCRED(StringValue value) {
            kindcred = value;
        }

        public StringValue getNAMECRED() {
            return namecred;
        }

        public void setNAMECRED(StringValue value) {
            namecred = value;
        }

        public StringValue getDATEBEGIN() {
            return datebegin;
        }

        public void setDATEBEGIN(StringValue value) {
            datebegin = value;
        }

        public StringValue getDATEENDING() {
            return dateending;
        }

        public void setDATEENDING(StringValue value) {
            dateending = value;
        }

        public BigDecimalValue getSUMDOG() {
            return sumdog;
        }

        public void setSUMDOG(BigDecimalValue value) {
            sumdog = value;
        }

        public BigDecimalValue getRATE() {
            return rate;
        }

        public void setRATE(BigDecimalValue value) {
            rate = value;
        }

        public StringValue getACCNUM() {
            return accnum;
        }

        public void setACCNUM(StringValue value) {
            accnum = value;
        }

        public StringValue getSTATUS() {
            return status;
        }

        public void setSTATUS(StringValue value) {
            status = value;
        }

    }

}
