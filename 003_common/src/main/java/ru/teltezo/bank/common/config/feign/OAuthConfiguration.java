/*
 * Builds the two OAuth2RestTemplate beans that the Feign interceptor uses to fetch
 * client-credentials tokens: one from the main Keycloak client properties and one from the
 * alternative ones. Both go through the same helper, so they differ only in client id, secret and
 * token URI.
 */
package ru.teltezo.bank.common.config.feign;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.oauth2.client.OAuth2RestTemplate;
import org.springframework.security.oauth2.client.token.grant.client.ClientCredentialsResourceDetails;
import org.springframework.security.oauth2.common.AuthenticationScheme;

@Configuration
public class OAuthConfiguration {

    private final static Logger logger = LoggerFactory.getLogger(OAuthConfiguration.class);

    /**
     * When the property is absent, the default after the colon gives the four-character string
     * "null", not a Java null; the same holds for the fields below.
     */
    @Value("${keycloak.resource:null}")
    private String clientId;
    @Value("${clientSecret:null}")
    private String clientSecret;
    @Value("${accessTokenUri:null}")
    private String authUrl;

    @Value("${application.keycloak.alternative.resource:null}")
    private String alternativeClientId;
    @Value("${application.keycloak.alternative.clientSecret:null}")
    private String alternativeClientSecret;
    @Value("${application.keycloak.alternative.accessTokenUri:null}")
    private String alternativeAuthUrl;

    /**
     * Uses the client-credentials grant, sends the client credentials in the Authorization header,
     * and passes an empty scope list.
     */
    private OAuth2RestTemplate setDefaultAndCreate(String clientId,
                                                  String clientSecret,
                                                  String authUrl){
        ClientCredentialsResourceDetails resourceDetails = new ClientCredentialsResourceDetails();
        resourceDetails.setClientId(clientId);
        resourceDetails.setClientSecret(clientSecret);
        resourceDetails.setAccessTokenUri(authUrl);
        resourceDetails.setGrantType("client_credentials");
        resourceDetails.setAuthenticationScheme(AuthenticationScheme.header);
        resourceDetails.setScope(new ArrayList<String>(0));

        return new OAuth2RestTemplate(resourceDetails);
    }

    /**
     * This name must match the qualifier in BcsAuthFeignClientConfiguration, or injection there
     * fails.
     */
    @Bean(name = "oAuthTokenRestTemplate")
    public OAuth2RestTemplate oAuthTokenRestTemplate() {
        return setDefaultAndCreate(clientId, clientSecret, authUrl);
    }

    @Bean(name = "alternativeOAuthTokenRestTemplate")
    public OAuth2RestTemplate alternativeOAuthTokenRestTemplate() {
        return setDefaultAndCreate(alternativeClientId, alternativeClientSecret, alternativeAuthUrl);
    }

}
