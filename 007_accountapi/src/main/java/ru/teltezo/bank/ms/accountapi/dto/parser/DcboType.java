/*
 * Binds one XML record of five required StringValue fields, an optional DEPART and three optional
 * nested wrappers. DOG_R and DOG_N each hold one DogDcboType2 under BEGIN_. ADD_SERVICES holds a
 * list of BEGIN entries, each with a CODE and a PARAMETERS list of NAME/VALUE pairs, which gives
 * three levels of BEGIN_ nesting. JAXB fills the protected fields directly, and the list getters
 * create their lists lazily.
 */
package ru.teltezo.bank.ms.accountapi.dto.parser;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;
import ru.teltezo.bank.ibso.dto.StringValue;

/**
 * dogr comes before dogn in both propOrder and field order, so the Lombok all-args constructor
 * takes DOG_R first. Both parameters have the same type, so swapped arguments compile without
 * error.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcboType", propOrder = { "iddkbo", "datebegining", "dkboviddog", "statusdkbo", "smspay", "depart",
        "dogr", "dogn", "addservices" })
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DcboType {

    @XmlElement(name = "ID_DKBO", required = true)
    protected StringValue iddkbo;
    @XmlElement(name = "DATE_BEGINING", required = true)
    protected StringValue datebegining;
    @XmlElement(name = "DKBO_VID_DOG", required = true)
    protected StringValue dkboviddog;
    @XmlElement(name = "STATUS_DKBO", required = true)
    protected StringValue statusdkbo;
    @XmlElement(name = "SMS_PAY", required = true)
    protected StringValue smspay;
    // DEPART and the three wrapper fields stay null when absent. Check getADDSERVICES() for null
    // before calling getBEGIN() on it.
    @XmlElement(name = "DEPART")
    protected StringValue depart;
    @XmlElement(name = "DOG_R")
    protected DcboType.DOGR dogr;
    @XmlElement(name = "DOG_N")
    protected DcboType.DOGN dogn;
    @XmlElement(name = "ADD_SERVICES")
    protected DcboType.ADDSERVICES addservices;

    public StringValue getIDDKBO() {
        return iddkbo;
    }

    public void setIDDKBO(StringValue value) {
        iddkbo = value;
    }

    public StringValue getDATEBEGINING() {
        return datebegining;
    }

    public void setDATEBEGINING(StringValue value) {
        datebegining = value;
    }

    public StringValue getDKBOVIDDOG() {
        return dkboviddog;
    }

    public void setDKBOVIDDOG(StringValue value) {
        dkboviddog = value;
    }

    public StringValue getSTATUSDKBO() {
        return statusdkbo;
    }

    public void setSTATUSDKBO(StringValue value) {
        statusdkbo = value;
    }

    public StringValue getSMSPAY() {
        return smspay;
    }

    public void setSMSPAY(StringValue value) {
        smspay = value;
    }

    public StringValue getDEPART() {
        return depart;
    }

    public void setDEPART(StringValue value) {
        depart = value;
    }

    public DcboType.DOGR getDOGR() {
        return dogr;
    }

    public void setDOGR(DcboType.DOGR value) {
        dogr = value;
    }

    public DcboType.DOGN getDOGN() {
        return dogn;
    }

    public void setDOGN(DcboType.DOGN value) {
        dogn = value;
    }

    public DcboType.ADDSERVICES getADDSERVICES() {
        return addservices;
    }

    public void setADDSERVICES(DcboType.ADDSERVICES value) {
        addservices = value;
    }

    // Wraps repeated BEGIN_ service entries. There is no setter, so callers change entries through
    // the live list from getBEGIN.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "begin" })
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ADDSERVICES {

        @XmlElement(name = "BEGIN_")
        protected List<DcboType.ADDSERVICES.BEGIN> begin;

        // Creates the list on the first call and returns that same instance afterwards. An
        // ADD_SERVICES element with no BEGIN_ children yields an empty list.
        public List<DcboType.ADDSERVICES.BEGIN> getBEGIN() {
            if (begin == null)
                begin = new ArrayList<DcboType.ADDSERVICES.BEGIN>();
            return this.begin;
        }

        @Override
        public String toString() {
            // Calling getBEGIN here initializes a null list, so an empty wrapper prints
            // DcboType.ADDSERVICES(begin=[]) rather than null.
            return "DcboType.ADDSERVICES(begin=" + getBEGIN() + ")";
        }

        // One added service with a CODE and a PARAMETERS block, both marked required. No code here
        // rejects null for either.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "code", "parameters" })
        @ToString
        @AllArgsConstructor
        @NoArgsConstructor
        public static class BEGIN {

            @XmlElement(name = "CODE", required = true)
            protected StringValue code;
            @XmlElement(name = "PARAMETERS", required = true)
            protected DcboType.ADDSERVICES.BEGIN.PARAMETERS parameters;

            public StringValue getCODE() {
                return code;
            }

            public void setCODE(StringValue value) {
                code = value;
            }

            public DcboType.ADDSERVICES.BEGIN.PARAMETERS getPARAMETERS() {
                return parameters;
            }

            public void setPARAMETERS(DcboType.ADDSERVICES.BEGIN.PARAMETERS value) {
                parameters = value;
            }

            // Holds the NAME/VALUE pairs of one service as repeated BEGIN_ children. The field is
            // named beginPARAMETERS, so propOrder must use that name, or JAXB context creation
            // fails.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = { "beginPARAMETERS" })
            @ToString
            @AllArgsConstructor
            @NoArgsConstructor
            public static class PARAMETERS {

                @XmlElement(name = "BEGIN_")
                protected List<DcboType.ADDSERVICES.BEGIN.PARAMETERS.BEGIN_PARAMETERS> beginPARAMETERS;

                // Lazily creates and returns the live list. For example, two BEGIN_ children with
                // NAME a and b yield a list of size two, in document order.
                public List<DcboType.ADDSERVICES.BEGIN.PARAMETERS.BEGIN_PARAMETERS> getBEGIN() {
                    if (beginPARAMETERS == null)
                        beginPARAMETERS = new ArrayList<DcboType.ADDSERVICES.BEGIN.PARAMETERS.BEGIN_PARAMETERS>();
                    return this.beginPARAMETERS;
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "name", "value" })
                @ToString
                @AllArgsConstructor
                @NoArgsConstructor
                public static class BEGIN_PARAMETERS {

                    @XmlElement(name = "NAME", required = true)
                    protected StringValue name;

                    @XmlElement(name = "VALUE", required = true)
                    protected StringValue value;

                    public StringValue getNAME() {
                        return name;
                    }

                    public void setNAME(StringValue value) {
                        name = value;
                    }

                    public StringValue getVALUE() {
                        return value;
                    }

                    public void setVALUE(StringValue value) {
                        // The parameter shadows the field, so this. is needed. Without it, the
                        // line would assign the parameter to itself and leave the field unchanged.
                        this.value = value;
                    }

                }

            }

        }

    }

    // DOGN and DOGR have the same structure: each wraps exactly one DogDcboType2 under a required
    // BEGIN_ rather than a list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "begin" })
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    public static class DOGN {

        @XmlElement(name = "BEGIN_", required = true)
        protected DogDcboType2 begin;

        public DogDcboType2 getBEGIN() {
            return begin;
        }

        public void setBEGIN(DogDcboType2 value) {
            begin = value;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "begin" })
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    public static class DOGR {

        @XmlElement(name = "BEGIN_", required = true)
        protected DogDcboType2 begin;

        public DogDcboType2 getBEGIN() {
            return begin;
        }

        public void setBEGIN(DogDcboType2 value) {
            begin = value;
        }

    }

}
