/*
 * A JAXB binding for an element whose text content is a single number. Field access maps value
 * straight to that text.
 */
package ru.teltezo.bank.ibso.dto;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Numeric content of an element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class BigDecimalValue {

    @XmlValue
    protected BigDecimal value;

    /**
     * The no-argument constructor lets JAXB create the object before it fills in value.
     */
    public BigDecimalValue() {
    }

    public BigDecimalValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Returns "null" while value is unset, rather than throwing.
        return String.valueOf(value);
    }
}
