/*
 * Declares a RestTemplateCustomizer bean so that RestTemplates built through Spring Boot's
 * RestTemplateBuilder get the header-modifying interceptor.
 */
package ru.teltezo.bank.common.config;

import org.springframework.boot.web.client.RestTemplateCustomizer;
import org.springframework.context.annotation.Bean;

import ru.teltezo.bank.common.web.BcsRestTemplateCustomizer;

public class BcsRestTemplateAutoConfiguration {

    @Bean
    public RestTemplateCustomizer bcsRestTemplateCustomizer() {
        // Each call creates a new customizer with its own interceptor instance.
        return new BcsRestTemplateCustomizer();
    }

}
