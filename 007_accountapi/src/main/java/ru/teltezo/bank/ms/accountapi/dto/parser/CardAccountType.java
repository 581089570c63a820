/*
 * Maps one XML element with three optional account values, tagged ACC_RUB, ACC_USD and ACC_EUR,
 * into protected fields. JAXB reads and writes these fields directly because access is by field.
 * CardsType.ACCOUNTS wraps exactly one of these objects under its BEGIN_ element.
 */
package ru.teltezo.bank.ms.accountapi.dto.parser;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;
import ru.teltezo.bank.ibso.dto.StringValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardAccountType", propOrder = { "accrub", "accusd", "acceur" })
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CardAccountType {

    // propOrder above names these Java fields, so renaming a field means editing propOrder too.
    // The upper-case accessor names play no part in binding.
    @XmlElement(name = "ACC_RUB")
    protected StringValue accrub;
    @XmlElement(name = "ACC_USD")
    protected StringValue accusd;
    @XmlElement(name = "ACC_EUR")
    protected StringValue acceur;

    public StringValue getACCRUB() {
        return accrub;
    }

    public void setACCRUB(StringValue value) {
        accrub = value;
    }

    public StringValue getACCUSD() {
        return accusd;
    }

    public void setACCUSD(StringValue value) {
        accusd = value;
    }

    public StringValue getACCEUR() {
        return acceur;
    }

    public void setACCEUR(StringValue value) {
        acceur = value;
    }

}
