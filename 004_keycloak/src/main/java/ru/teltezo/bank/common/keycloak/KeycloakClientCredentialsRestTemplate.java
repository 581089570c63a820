/*
 * An OAuth2RestTemplate bound to one set of resource details and one client context. The inherited
 * template obtains a token by whatever grant the details describe, password included, and sends
 * that token with each request.
 */
package ru.teltezo.bank.common.keycloak;

import org.springframework.security.oauth2.client.DefaultOAuth2ClientContext;
import org.springframework.security.oauth2.client.OAuth2RestTemplate;
import org.springframework.security.oauth2.client.resource.OAuth2ProtectedResourceDetails;

/**
 * RestTemplate, получающий токен Keycloak по настроенному гранту и подставляющий его в запросы.
 */
public class KeycloakClientCredentialsRestTemplate extends OAuth2RestTemplate {

    public KeycloakClientCredentialsRestTemplate(OAuth2ProtectedResourceDetails resource,
                                                 DefaultOAuth2ClientContext context) {
        super(resource, context);
    }

}
