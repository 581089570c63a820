/*
 * Binds one card record from XML: flat StringValue fields such as FILIAL, PAN and STATUS, plus
 * four wrapper elements, SERVICES, LIMIT, ACCOUNTS and ACC_CUR, whose entries sit under BEGIN_
 * children. The nested static classes model these wrappers. SERVICES, LIMIT and ACCCUR each keep a
 * lazily created list, while ACCOUNTS keeps a single CardAccountType. With field access, JAXB
 * fills the protected fields directly, and the getters and setters serve only Java callers.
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
 * propOrder must list every bound field by its Java name, or JAXB context creation fails, and the
 * listed order is the element order on output. The Lombok all-args constructor takes the seventeen
 * fields in the same order, so adding a field changes its signature.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardsType", propOrder = { "filial", "depart", "pan", "expireddate", "cardholder", "cardholderint",
        "cardtype", "loyaltyprogram", "loyaltyaccount", "services", "limit", "accounts", "acccur", "status",
        "autstatus", "accountstatus", "gencard" })
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CardsType {

    @XmlElement(name = "FILIAL", required = true)
    protected StringValue filial;
    @XmlElement(name = "DEPART", required = true)
    protected StringValue depart;
    @XmlElement(name = "PAN", required = true)
    protected StringValue pan;
    @XmlElement(name = "EXPIRED_DATE", required = true)
    protected StringValue expireddate;
    @XmlElement(name = "CARDHOLDER", required = true)
    protected StringValue cardholder;
    // Optional elements such as CARDHOLDER_INT stay null when the input omits them.
    @XmlElement(name = "CARDHOLDER_INT")
    protected StringValue cardholderint;
    @XmlElement(name = "CARD_TYPE", required = true)
    protected StringValue cardtype;
    @XmlElement(name = "LOYALTY_PROGRAM")
    protected StringValue loyaltyprogram;
    @XmlElement(name = "LOYALTY_ACCOUNT")
    protected StringValue loyaltyaccount;
    // A wrapper field stays null when its element is missing, even though the wrapper's own
    // getBEGIN would return an empty list. A caller must check getSERVICES() for null before
    // calling getBEGIN() on it.
    @XmlElement(name = "SERVICES")
    protected CardsType.SERVICES services;
    @XmlElement(name = "LIMIT")
    protected CardsType.LIMIT limit;
    // ACCOUNTS and ACC_CUR are marked required, but no code here enforces that, so their getters
    // can still return null.
    @XmlElement(name = "ACCOUNTS", required = true)
    protected CardsType.ACCOUNTS accounts;
    @XmlElement(name = "ACC_CUR", required = true)
    protected CardsType.ACCCUR acccur;
    @XmlElement(name = "STATUS", required = true)
    protected StringValue status;
    @XmlElement(name = "AUT_STATUS", required = true)
    protected StringValue autstatus;
    @XmlElement(name = "ACCOUNT_STATUS")
    protected StringValue accountstatus;
    @XmlElement(name = "GEN_CARD", required = true)
    protected StringValue gencard;

    public StringValue getFILIAL() {
        return filial;
    }

    public void setFILIAL(StringValue value) {
        filial = value;
    }

    public StringValue getDEPART() {
        return depart;
    }

    public void setDEPART(StringValue value) {
        depart = value;
    }

    public StringValue getPAN() {
        return pan;
    }

    public void setPAN(StringValue value) {
        pan = value;
    }

    public StringValue getEXPIREDDATE() {
        return expireddate;
    }

    public void setEXPIREDDATE(StringValue value) {
        expireddate = value;
    }

    public StringValue getCARDHOLDER() {
        return cardholder;
    }

    public void setCARDHOLDER(StringValue value) {
        cardholder = value;
    }

    public StringValue getCARDHOLDERINT() {
        return cardholderint;
    }

    public void setCARDHOLDERINT(StringValue value) {
        cardholderint = value;
    }

    public StringValue getCARDTYPE() {
        return cardtype;
    }

    public void setCARDTYPE(StringValue value) {
        cardtype = value;
    }

    public StringValue getLOYALTYPROGRAM() {
        return loyaltyprogram;
    }

    public void setLOYALTYPROGRAM(StringValue value) {
        loyaltyprogram = value;
    }

    public StringValue getLOYALTYACCOUNT() {
        return loyaltyaccount;
    }

    public void setLOYALTYACCOUNT(StringValue value) {
        loyaltyaccount = value;
    }

    public CardsType.SERVICES getSERVICES() {
        return services;
    }

    public void setSERVICES(CardsType.SERVICES value) {
        services = value;
    }

    public CardsType.LIMIT getLIMIT() {
        return limit;
    }

    public void setLIMIT(CardsType.LIMIT value) {
        limit = value;
    }

    public CardsType.ACCOUNTS getACCOUNTS() {
        return accounts;
    }

    public void setACCOUNTS(CardsType.ACCOUNTS value) {
        accounts = value;
    }

    public CardsType.ACCCUR getACCCUR() {
        return acccur;
    }

    public void setACCCUR(CardsType.ACCCUR value) {
        acccur = value;
    }

    public StringValue getSTATUS() {
        return status;
    }

    public void setSTATUS(StringValue value) {
        status = value;
    }

    public StringValue getAUTSTATUS() {
        return autstatus;
    }

    public void setAUTSTATUS(StringValue value) {
        autstatus = value;
    }

    public StringValue getACCOUNTSTATUS() {
        return accountstatus;
    }

    public void setACCOUNTSTATUS(StringValue value) {
        accountstatus = value;
    }

    public StringValue getGENCARD() {
        return gencard;
    }

    public void setGENCARD(StringValue value) {
        gencard = value;
    }

    // Holds the repeated BEGIN_ entries under ACC_CUR. The list has no setter, so callers change
    // entries through the live list that getBEGIN returns.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "begin" })
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ACCCUR {

        @XmlElement(name = "BEGIN_")
        protected List<CardClientType> begin;

        // Creates the list on the first call and returns that same instance afterwards. A missing
        // BEGIN_ therefore gives an empty list rather than null.
        public List<CardClientType> getBEGIN() {
            if (begin == null)
                begin = new ArrayList<CardClientType>();
            return this.begin;
        }

        @Override
        public String toString() {
            // Goes through getBEGIN, so printing creates an unset list as a side effect. With no
            // entries, the output is CardsType.ACCCUR(begin=[]).
            return "CardsType.ACCCUR(begin=" + getBEGIN() + ")";
        }

    }

    // Unlike the other wrappers, ACCOUNTS maps a single required BEGIN_ child into one
    // CardAccountType rather than a list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "begin" })
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ACCOUNTS {

        @XmlElement(name = "BEGIN_", required = true)
        protected CardAccountType begin;

        public CardAccountType getBEGIN() {
            return begin;
        }

        public void setBEGIN(CardAccountType value) {
            begin = value;
        }

    }

    // Uses the same lazy-list pattern for CardLimitType entries. An empty LIMIT element yields an
    // empty list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "begin" })
    @AllArgsConstructor
    @NoArgsConstructor
    public static class LIMIT {

        @XmlElement(name = "BEGIN_")
        protected List<CardLimitType> begin;

        public List<CardLimitType> getBEGIN() {
            if (begin == null)
                begin = new ArrayList<CardLimitType>();
            return this.begin;
        }

        @Override
        public String toString() {
            // A LIMIT with two entries prints as CardsType.LIMIT(begin=[a, b]), where a and b are
            // the entries' own toString output.
            return "CardsType.LIMIT(begin=" + getBEGIN() + ")";
        }

    }

    // Uses the same pattern for CardServiceType. required on a list means at least one entry in
    // the schema, yet getBEGIN still returns an empty list when none were read.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "begin" })
    @AllArgsConstructor
    @NoArgsConstructor
    public static class SERVICES {

        @XmlElement(name = "BEGIN_", required = true)
        protected List<CardServiceType> begin;

        public List<CardServiceType> getBEGIN() {
            if (begin == null)
                begin = new ArrayList<CardServiceType>();
            return this.begin;
        }

        @Override
        public String toString() {
            return "CardsType.SERVICES(begin=" + getBEGIN() + ")";
        }

    }

}
