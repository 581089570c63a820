/*
 * Turns plain settings into the resource details a token request needs. A grant type of "password"
 * gives owner-password details with a user name and password. Any other value, null included,
 * gives client-credentials details. Both kinds then get the same token URI, client id and secret.
 */
package ru.teltezo.bank.common.keycloak;

import org.springframework.security.oauth2.client.resource.BaseOAuth2ProtectedResourceDetails;
import org.springframework.security.oauth2.client.resource.OAuth2ProtectedResourceDetails;
import org.springframework.security.oauth2.client.token.grant.client.ClientCredentialsResourceDetails;
import org.springframework.security.oauth2.client.token.grant.password.ResourceOwnerPasswordResourceDetails;

/**
 * Собирает параметры получения токена по типу гранта: password или client_credentials.
 */
public final class ResourceDetailsHelper {

    private static final String PASSWORD_GRANT = "password";

    private ResourceDetailsHelper() {
    }

    /**
     * The resource argument becomes the client id. The password and userName arguments are read
     * only for the password grant and are ignored otherwise.
     */
    public static OAuth2ProtectedResourceDetails getDetails(String grantType, String accessTokenUri, String resource,
                                                            String clientSecret, String password, String userName) {
        BaseOAuth2ProtectedResourceDetails details;
        // Calling equals on the constant means a null grantType is safe. The match is
        // case-sensitive, so "PASSWORD" falls through to client credentials.
        if (PASSWORD_GRANT.equals(grantType)) {
            ResourceOwnerPasswordResourceDetails passwordDetails = new ResourceOwnerPasswordResourceDetails();
            passwordDetails.setUsername(userName);
            passwordDetails.setPassword(password);
            details = passwordDetails;
        } else {
            details = new ClientCredentialsResourceDetails();
        }
        // These three values are set after the branch because both kinds of details need them.
        details.setAccessTokenUri(accessTokenUri);
        details.setClientId(resource);
        details.setClientSecret(clientSecret);
        return details;
    }

}
