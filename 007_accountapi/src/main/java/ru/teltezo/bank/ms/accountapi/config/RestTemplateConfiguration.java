/*
 * Exposes the application's default RestTemplate, built on whichever ClientHttpRequestFactory bean
 * the context supplies, so that factory decides how connections are made.
 */
package ru.teltezo.bank.ms.accountapi.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

@Configuration
public class RestTemplateConfiguration
{
    @Bean
    @Primary
    public RestTemplate restTemplate(final ClientHttpRequestFactory simpleClientHttpRequestFactory)
    {
        return new RestTemplate(simpleClientHttpRequestFactory);
    }
}
