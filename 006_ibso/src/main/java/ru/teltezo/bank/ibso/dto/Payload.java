package ru.teltezo.bank.ibso.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;

/**
 * Content of the DATA element of a CIT_REQUEST: one element of a JAXB-known type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Payload<T> {

    @XmlAnyElement(lax = true)
    private T payload;

    public Payload() {
    }

    public Payload(T payload) {
        this.payload = payload;
    }

    public T getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return String.valueOf(payload);
    }
}
