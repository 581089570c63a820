/*
 * Binds one card service entry. SERVICE_CODE and SERVICE_ON are required, while SERVICE_INFO is
 * optional and stays null when absent. CardsType.SERVICES builds a list of these objects from
 * repeated BEGIN_ children, and the accessors pass values through unchanged.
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

/**
 * Lombok's all-args constructor takes servicecode, serviceon and serviceinfo in field declaration
 * order, which here matches propOrder. All three parameters share one type, so swapped arguments
 * still compile.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardServiceType", propOrder = { "servicecode", "serviceon", "serviceinfo" })
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CardServiceType {

    @XmlElement(name = "SERVICE_CODE", required = true)
    protected StringValue servicecode;
    @XmlElement(name = "SERVICE_ON", required = true)
    protected StringValue serviceon;
    @XmlElement(name = "SERVICE_INFO")
    protected StringValue serviceinfo;

    public StringValue getSERVICECODE() {
        return servicecode;
    }

    public void setSERVICECODE(StringValue value) {
        servicecode = value;
    }

    public StringValue getSERVICEON() {
        return serviceon;
    }

    public void setSERVICEON(StringValue value) {
        serviceon = value;
    }

    public StringValue getSERVICEINFO() {
        return serviceinfo;
    }

    public void setSERVICEINFO(StringValue value) {
        serviceinfo = value;
    }

}
