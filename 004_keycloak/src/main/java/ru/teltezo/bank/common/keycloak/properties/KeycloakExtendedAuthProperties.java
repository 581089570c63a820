/*
 * Binds settings under "keycloak-extended-auth": an on/off flag and a list of authorized-party
 * (azp) values, exposed through plain accessors without logic.
 */
package ru.teltezo.bank.common.keycloak.properties;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

@ConfigurationProperties(prefix = "keycloak-extended-auth", ignoreUnknownFields = true)
@EnableConfigurationProperties(KeycloakExtendedAuthProperties.class)
public class KeycloakExtendedAuthProperties {

    private boolean enabled;

    /**
     * Stays null when the property is not configured.
     */
    private List<String> authAzp;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<String> getAuthAzp() {
        return authAzp;
    }

    public void setAuthAzp(List<String> authAzp) {
        this.authAzp = authAzp;
    }
}
