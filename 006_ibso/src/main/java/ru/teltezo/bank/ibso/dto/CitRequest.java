/*
 * Models the CIT_REQUEST root element, which wraps a SYSTEM header block and a generic DATA
 * payload for JAXB marshalling.
 */
package ru.teltezo.bank.ibso.dto;

import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * NONE access binds only the two annotated fields, so the getters and setters stay out of the XML;
 * propOrder writes SYSTEM before DATA.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "CIT_REQUEST", propOrder = {"systemBlock", "data"})
@XmlRootElement(name = "CIT_REQUEST")
public class CitRequest<T> {

    @XmlElement(name = "SYSTEM", required = true)
    private SystemBlock systemBlock;
    @XmlElement(name = "DATA", required = true)
    protected Payload<T> data;

    public Payload<T> getData() {
        return data;
    }

    public void setData(Payload<T> data) {
        this.data = data;
    }

    public SystemBlock getSystemBlock() {
        return systemBlock;
    }

    public void setSystemBlock(SystemBlock systemBlock) {
        this.systemBlock = systemBlock;
    }

    // Debug text only; it nests the toString output of the header block and the payload.
    @Override
    public String toString() {
        return new StringJoiner(", ", CitRequest.class.getSimpleName() + "[", "]")
                .add("systemBlock=" + systemBlock)
                .add("data=" + data)
                .toString();
    }
}
