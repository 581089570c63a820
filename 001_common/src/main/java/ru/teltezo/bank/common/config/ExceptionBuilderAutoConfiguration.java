/*
 * Provides a default ExceptionBuilder backed by the context's MessageSource, ordered after Spring
 * Boot's MessageSource auto-configuration so the configured source exists before the builder is
 * created.
 */
package ru.teltezo.bank.common.config;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.context.MessageSourceAutoConfiguration;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import ru.teltezo.bank.common.exception.ExceptionBuilder;

@Configuration
@AutoConfigureAfter(MessageSourceAutoConfiguration.class)
public class ExceptionBuilderAutoConfiguration {

    /**
     * Skipped when the application already defines an ExceptionBuilder bean, so a custom one
     * replaces this default.
     */
    @Bean
    @ConditionalOnMissingBean
    public ExceptionBuilder exceptionBuilder(MessageSource messageSource){
        return new ExceptionBuilder(messageSource);
    }

}
