/*
 * Sets up XML conversion for Spring Cloud Stream messages. One JAXB marshaller is built over the
 * annotated classes in three DTO packages, and the stream converter wraps it so that message
 * payloads are written to and read from XML.
 */
package ru.teltezo.bank.ms.accountapi.config;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.Marshaller;

import org.springframework.cloud.stream.annotation.StreamMessageConverter;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.messaging.converter.MarshallingMessageConverter;
import org.springframework.messaging.converter.MessageConverter;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;

@Configuration
public class ApplicationConfiguration {

    @Bean
    @StreamMessageConverter
    public MessageConverter marshallingMessageConverter(Jaxb2Marshaller jaxb2Marshaller) {
        return new MarshallingMessageConverter(jaxb2Marshaller);
    }

    @Bean
    public Jaxb2Marshaller jaxb2Marshaller() {
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // Only classes in these packages are scanned for JAXB annotations, so a new payload type
        // must live in one of them or the marshaller will not recognise it.
        marshaller.setPackagesToScan(new String[]{
                "ru.teltezo.bank.ibso.dto",
                "ru.teltezo.bank.ms.accountapi.dto.parser",
                "ru.teltezo.bank.ms.accountapi.rest.dto.queue.biztalk"
        });
        Map<String,Object> marshallerProps = new HashMap<>();
        marshallerProps.put(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // With fragment mode off, the marshaller writes a complete document, including the XML
        // declaration.
        marshallerProps.put(Marshaller.JAXB_FRAGMENT, false);
        marshallerProps.put(Marshaller.JAXB_FORMATTED_OUTPUT, true);

        marshaller.setMarshallerProperties(marshallerProps);
       return marshaller;
    }
}
