/*
 * Builds three OAuth2 rest template beans from properties bound under "application.keycloak" and,
 * when present, the Keycloak Spring Boot adapter settings. The primary bean and the Feign bean are
 * built the same way from the main properties, with the token endpoint and resource taken from the
 * adapter. The alternative bean uses the nested alternative properties instead. All three go
 * through getRestTemplateByResourceDetails, which asks ResourceDetailsHelper for the resource
 * details and wraps them in a template with its own new client context.
 */
package ru.teltezo.bank.common.keycloak.configuration;

import java.util.Optional;

import org.keycloak.adapters.springboot.KeycloakSpringBootProperties;
import org.keycloak.representations.adapters.config.BaseAdapterConfig;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.security.oauth2.client.DefaultOAuth2ClientContext;
import org.springframework.security.oauth2.client.resource.OAuth2ProtectedResourceDetails;
import org.springframework.security.oauth2.client.token.grant.client.ClientCredentialsResourceDetails;

import ru.teltezo.bank.common.keycloak.KeycloakClientCredentialsRestTemplate;
import ru.teltezo.bank.common.keycloak.ResourceDetailsHelper;
import ru.teltezo.bank.common.keycloak.properties.AlternativeKeycloakProperties;
import ru.teltezo.bank.common.keycloak.properties.Oauth2Properties;

@Configuration
public class KeycloakRestTemplateAutoConfiguration {

    /**
     * Joined as auth server URL + "/realms/" + realm + this suffix, so server S and realm R give
     * S/realms/R/protocol/openid-connect/token.
     */
    private static final String PROTOCOL_URI_PART = "/protocol/openid-connect/token";
    private static final String REALM_URI_PART = "/realms/";

    /**
     * Optional injection; when no adapter properties bean exists, the main templates get a null
     * token URI and a null resource.
     */
    @Autowired(required = false)
    private KeycloakSpringBootProperties keycloakSpringBootProperties;

    @Bean
    @ConfigurationProperties("application.keycloak")
    public Oauth2Properties oauth2Properties() {
        return new Oauth2Properties();
    }

    /**
     * Marked primary so an unqualified injection of this type receives this template rather than
     * one of the other two.
     */
    @Primary
    @Bean("restTemplateKeycloak")
    public KeycloakClientCredentialsRestTemplate restTemplateKeyCloak(Oauth2Properties oauth2Properties) {
        return getRestTemplateKeycloak(oauth2Properties);
    }

    @Bean("restTemplateKeycloakForFeign")
    public KeycloakClientCredentialsRestTemplate restTemplateKeyCloakForFeign(Oauth2Properties oauth2Properties) {
        // Built the same way as the primary bean but as a separate instance, so its client context
        // and token are not shared with it.
        return getRestTemplateKeycloak(oauth2Properties);
    }

    @Bean("alternativeRestTemplateKeycloakForFeign")
    public KeycloakClientCredentialsRestTemplate alternativeOAuthTokenRestTemplate(Oauth2Properties oauth2Properties) {
        return getRestTemplateByResourceDetails(oauth2Properties, true);
    }

    private KeycloakClientCredentialsRestTemplate getRestTemplateKeycloak(Oauth2Properties oauth2Properties) {
        return getRestTemplateByResourceDetails(oauth2Properties,false);
    }

    private KeycloakClientCredentialsRestTemplate getRestTemplateByResourceDetails(Oauth2Properties oauth2Properties,
                                                                                   boolean alternative) {
        // Kept unchanged when the alternative properties are absent, leaving the alternative
        // template with empty client-credentials details.
        OAuth2ProtectedResourceDetails resourceDetails = new ClientCredentialsResourceDetails();
        if (alternative) {
            AlternativeKeycloakProperties altProp = oauth2Properties.getAlternative();
            if (altProp != null) {
                resourceDetails = ResourceDetailsHelper.getDetails(altProp.getGrantType(),
                        altProp.getAccessTokenUri(),
                        altProp.getResource(),
                        altProp.getClientSecret(),
                        altProp.getPassword(),
                        altProp.getUserName());
            }
        } else {
            // The resource (client id) comes from the adapter properties, while the grant type,
            // secret and user credentials come from the application properties.
            resourceDetails = ResourceDetailsHelper.getDetails(oauth2Properties.getGrantType(),
                    getAccessTokenUri(),
                    Optional.ofNullable(keycloakSpringBootProperties)
                            .map(BaseAdapterConfig::getResource)
                            .orElse(null),
                    oauth2Properties.getClientSecret(),
                    oauth2Properties.getPassword(),
                    oauth2Properties.getUserName());
        }
        // A new DefaultOAuth2ClientContext per call gives each bean its own token storage.
        return new KeycloakClientCredentialsRestTemplate(resourceDetails, new DefaultOAuth2ClientContext());
    }

    private String getAccessTokenUri() {
        return Optional.ofNullable(keycloakSpringBootProperties)
                .map(k -> k.getAuthServerUrl() + REALM_URI_PART + k.getRealm() + PROTOCOL_URI_PART)
                .orElse(null);
    }
}
