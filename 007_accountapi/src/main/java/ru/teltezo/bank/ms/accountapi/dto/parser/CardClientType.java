/*
 * Binds an element with optional ACC and CUR children into two fields. CardsType.ACCCUR keeps a
 * list of these objects, one per repeated BEGIN_ child. With field access, JAXB ignores the
 * upper-case getters and setters, and the XML names come only from the annotations.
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
@XmlType(name = "CardClientType", propOrder = { "acc", "cur" })
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CardClientType {

    @XmlElement(name = "ACC")
    protected StringValue acc;
    @XmlElement(name = "CUR")
    protected StringValue cur;

    public StringValue getACC() {
        return acc;
    }

    public void setACC(StringValue value) {
        acc = value;
    }

    public StringValue getCUR() {
        return cur;
    }

    public void setCUR(StringValue value) {
        cur = value;
    }

}
