package ru.teltezo.bank.ms.accountapi.service;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.Result;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.stereotype.Component;

@Component
public class XmlParser {
    @Autowired
    private Jaxb2Marshaller jaxb2Marshaller;

    private StreamSource stringAsStreamSource(String xml){
        // The text is already decoded, so it is read as characters and the encoding declared in the
        // XML prolog plays no part.
        return new StreamSource(new StringReader(xml));
    }

    public <T> T unmarshal(Class<T> target, String xml) {
        // The target class only fixes the return type; the marshaller picks the real class from
        // the XML, so a mismatch shows up as a ClassCastException at the caller.
        return (T) jaxb2Marshaller.unmarshal(stringAsStreamSource(xml));
    }
    
    public String marshal(Object obj) {
        StringWriter sw = new StringWriter();
        Result result = new StreamResult(sw);
        jaxb2Marshaller.marshal(obj, result);
        return sw.toString();
    }
}
