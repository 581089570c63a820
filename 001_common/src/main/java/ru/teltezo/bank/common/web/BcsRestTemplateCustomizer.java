/*
 * Appends one header-modifying interceptor to each RestTemplate passed to customize, after any
 * interceptors already present.
 */
package ru.teltezo.bank.common.web;

import org.springframework.boot.web.client.RestTemplateCustomizer;
import org.springframework.web.client.RestTemplate;

public class BcsRestTemplateCustomizer implements RestTemplateCustomizer {
    /**
     * One instance is shared by every RestTemplate this customizer touches.
     */
    private final BcsRestTemplateHeaderModifierInterceptor restTemplateHeaderModifierInterceptor =
            new BcsRestTemplateHeaderModifierInterceptor();

    @Override
    public void customize(RestTemplate restTemplate) {
        // Calling customize twice on the same template adds the interceptor twice.
        restTemplate.getInterceptors().add(restTemplateHeaderModifierInterceptor);
    }

}
