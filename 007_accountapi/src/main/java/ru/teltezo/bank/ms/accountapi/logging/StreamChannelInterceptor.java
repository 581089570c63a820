/*
 * Logs every message on the Spring Integration channels matched by the annotation's default
 * pattern: once before sending, with channel, headers and payload, and once after the send
 * completes, with its outcome.
 */
package ru.teltezo.bank.ms.accountapi.logging;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.integration.config.GlobalChannelInterceptor;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.support.ChannelInterceptor;
import org.springframework.stereotype.Component;

@Component
@GlobalChannelInterceptor
public class StreamChannelInterceptor implements ChannelInterceptor {

    private static final Logger log = LoggerFactory.getLogger(StreamChannelInterceptor.class);

    @Override
    public Message<?> preSend(Message<?> message, MessageChannel channel) {
        log.info("[СООБЩЕНИЕ]\nChannel: {}\nHeaders: {}\nPayload: {}",
                channel,
                message.getHeaders(),
                (message.getPayload() instanceof byte[])
                        ? new String((byte[]) message.getPayload(), StandardCharsets.UTF_8)
                        : message.getPayload()
        );
        // Returns the same message, so sending continues unchanged.
        return message;
    }

    /**
     * Overrides the ChannelInterceptor default method even without the annotation; the exception
     * text is appended only when ex is non-null.
     */
    public void afterSendCompletion(Message<?> message, MessageChannel channel, boolean sent, Exception ex) {
        log.info("[РЕЗУЛЬТАТ ОБРАБОТКИ СООБЩЕНИЯ] Channel: {}. Result: {}. {}",
                channel,
                sent ? "OK" : "FAILED",
                ex != null ? String.format("Exception: %s", ex.getMessage()) : "");
    }
}
