/*
 * Settings for a second token endpoint. It inherits the grant type, secret and user credentials
 * from Oauth2Properties and adds its own token URI and resource, neither of which the base class
 * holds.
 */
package ru.teltezo.bank.common.keycloak.properties;

/**
 * Настройки дополнительного сервиса авторизации, application.keycloak.alternative.
 */
public class AlternativeKeycloakProperties extends Oauth2Properties {

    private String accessTokenUri;

    private String resource;

    public String getAccessTokenUri() {
        return accessTokenUri;
    }

    public void setAccessTokenUri(String accessTokenUri) {
        this.accessTokenUri = accessTokenUri;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }
}
