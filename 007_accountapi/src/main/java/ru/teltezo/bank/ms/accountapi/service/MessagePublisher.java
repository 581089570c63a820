/*
 * Sends outgoing messages over the channels declared in Channels. Raw text goes to the
 * manual-handling output. Objects are marshalled by JAXB into an XML string and sent to the
 * biztalk output. Any payload can also go to a channel the caller chooses. Each method wraps its
 * payload in a message without adding headers of its own and passes it to MessageChannel.send.
 */
package ru.teltezo.bank.ms.accountapi.service;

import java.io.StringWriter;

import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.stereotype.Service;

/**
 * Бизнес-сервис по отправке сообщений в Rabbit
 */
@Service
public class MessagePublisher {
    /**
     * Supplies the two fixed output channels. publishJsonAnswer does not use it, because the
     * caller passes the target channel in.
     */
    private final Channels channels;
    /**
     * Used only by publishBiztalkMessage to turn the payload object into XML text.
     */
    private final Jaxb2Marshaller jaxb2Marshaller;
    
    private static final Logger log = LoggerFactory.getLogger(MessagePublisher.class);
    
    /**
     * Менеджер ручной обработки
     *
     * @param messageForManual сообщение
     */
    void publishManual(final String messageForManual) {
        // The text becomes the payload unchanged. QueueListener passes the originally received
        // message here once its retry limit is reached.
        final Message<String> message = MessageBuilder
                .withPayload(messageForManual)
                .build();
        
        // Any exception from send propagates to the caller. QueueListener relies on this to detect
        // a failed manual publish.
        channels.outputManual().send(message);
    }
    
    /**
     * Отправка сообщения в biztalk
     *
     * @param payload сообщение
     */
    public void publishBiztalkMessage(final Object payload) {
        final StreamResult sw = new StreamResult(new StringWriter());
        // The marshaller writes into the StringWriter inside the StreamResult, which is read back
        // below as the XML text. A marshalling failure throws before anything is sent.
        jaxb2Marshaller.marshal(payload, sw);
        final Message<?> message = org.springframework.messaging.support.MessageBuilder
                .withPayload(sw.getWriter().toString())
                .build();
        log.info("Message payload to SmartVista{}", message.getPayload());
        channels.biztalkOutput().send(message);
    }
    
    /**
     * Отправка ответа по шине
     *
     * @param payload ответ
     * @param channel канал для ответа
     */
    public void publishJsonAnswer(Object payload, MessageChannel channel) {
        final Message<?> message = MessageBuilder
                .withPayload(payload)
                .build();
        // The boolean returned by send is ignored.
        channel.send(message);
    }
    
    public MessagePublisher(final Channels channels,
            final Jaxb2Marshaller jaxb2Marshaller) {
        this.channels = channels;
        this.jaxb2Marshaller = jaxb2Marshaller;
    }
    
}
