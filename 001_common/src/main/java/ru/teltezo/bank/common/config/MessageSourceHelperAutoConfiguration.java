/*
 * Exposes a MessageSourceHelper wrapping the application's MessageSource, processed after Spring
 * Boot's MessageSource auto-configuration so the configured source is already in place.
 */
package ru.teltezo.bank.common.config;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.context.MessageSourceAutoConfiguration;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import ru.teltezo.bank.common.helper.MessageSourceHelper;

@Configuration
@AutoConfigureAfter(MessageSourceAutoConfiguration.class)
public class MessageSourceHelperAutoConfiguration {

    /**
     * Registered without a missing-bean condition, unlike the ExceptionBuilder bean.
     */
    @Bean
    public MessageSourceHelper messageSourceHelper(MessageSource messageSource) {
        return new MessageSourceHelper(messageSource);
    }
}
