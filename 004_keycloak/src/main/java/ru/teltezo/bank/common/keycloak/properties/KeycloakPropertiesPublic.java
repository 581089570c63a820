/*
 * Binds a second Keycloak client configuration under "keycloak-public", reusing every adapter
 * field of AdapterConfig. It adds an enabled flag and security constraints. The resolver builds
 * its fallback deployment from it, used for requests outside the private path prefixes.
 */
package ru.teltezo.bank.common.keycloak.properties;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;
import java.util.Map;

import org.keycloak.adapters.springboot.KeycloakSpringBootProperties;
import org.keycloak.representations.adapters.config.AdapterConfig;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

@ConfigurationProperties(prefix = "keycloak-public", ignoreUnknownFields = true)
@EnableConfigurationProperties(KeycloakPropertiesPublic.class)
public class KeycloakPropertiesPublic extends AdapterConfig {

    /**
     * Excluded from JSON mapping; it has no setter here, so binding does not fill it.
     */
    @JsonIgnore
    private Map config;

    private boolean enabled;

    /**
     * Uses the adapter's SecurityConstraint type so the list binds in the same format as the
     * standard properties.
     */
    private List<KeycloakSpringBootProperties.SecurityConstraint> securityConstraints;

    public Map getConfig() {
        return config;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<KeycloakSpringBootProperties.SecurityConstraint> getSecurityConstraints() {
        return securityConstraints;
    }

    public void setSecurityConstraints(List<KeycloakSpringBootProperties.SecurityConstraint> securityConstraints) {
        this.securityConstraints = securityConstraints;
    }
}
