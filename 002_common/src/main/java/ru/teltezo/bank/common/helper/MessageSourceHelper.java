/*
 * Keeps the application's MessageSource, which is given once through the constructor and held in a
 * final field.
 */
package ru.teltezo.bank.common.helper;

import org.springframework.context.MessageSource;

/**
 * Держит источник сообщений приложения.
 */
public class MessageSourceHelper {

    private final MessageSource messageSource;

    public MessageSourceHelper(MessageSource messageSource) {
        this.messageSource = messageSource;
    }

}
