/*
 * Wraps one string as the text content of its enclosing XML element, so JAXB maps the element body
 * straight to this field.
 */
package ru.teltezo.bank.ibso.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Text content of an element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class StringValue {

    @XmlValue
    protected String value;

    /**
     * No-argument constructor that JAXB uses to create the object before filling value during
     * unmarshalling.
     */
    public StringValue() {
    }

    public StringValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
