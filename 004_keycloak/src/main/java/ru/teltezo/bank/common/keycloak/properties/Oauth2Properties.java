/*
 * Settings for fetching a token: the grant type, the client secret, and the user name and password
 * used by the password grant. A nested alternative block holds a second endpoint. Every field is
 * null until its setter is called.
 */
package ru.teltezo.bank.common.keycloak.properties;

/**
 * Настройки получения токена, связываются из application.keycloak.
 */
public class Oauth2Properties {

    /**
     * ResourceDetailsHelper compares this with "password". Any other value, or null, selects
     * client credentials.
     */
    private String grantType;

    private String clientSecret;

    private String password;

    private String userName;

    /**
     * The nested block for the alternative endpoint. Its type extends this class, so it carries
     * the same grant and credential fields.
     */
    private AlternativeKeycloakProperties alternative;

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public AlternativeKeycloakProperties getAlternative() {
        return alternative;
    }

    public void setAlternative(AlternativeKeycloakProperties alternative) {
        this.alternative = alternative;
    }
}
