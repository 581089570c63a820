/*
 * Binds one limit entry with SUM and TYPE children, both kept as StringValue and not parsed into
 * numbers here. CardsType.LIMIT collects these entries, in input order, from repeated BEGIN_
 * elements.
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
@XmlType(name = "CardLimitType", propOrder = { "sum", "type" })
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CardLimitType {

    // required only marks the element as mandatory in the schema. No code here rejects a null sum
    // or type.
    @XmlElement(name = "SUM", required = true)
    protected StringValue sum;
    @XmlElement(name = "TYPE", required = true)
    protected StringValue type;

    public StringValue getSUM() {
        return sum;
    }

    public void setSUM(StringValue value) {
        sum = value;
    }

    public StringValue getTYPE() {
        return type;
    }

    public void setTYPE(StringValue value) {
        type = value;
    }

}
