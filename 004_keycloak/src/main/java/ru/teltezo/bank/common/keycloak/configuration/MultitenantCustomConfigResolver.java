/*
 * Picks the Keycloak deployment for each request from its path. Both deployments are built once,
 * at construction: one from the standard adapter properties and one from the public properties.
 * Requests whose relative path starts with a prefix taken from the adapter's security-constraint
 * patterns use the first deployment. All other requests use the public one.
 */
package ru.teltezo.bank.common.keycloak.configuration;

import java.util.ArrayList;
import java.util.List;

import org.keycloak.adapters.KeycloakDeployment;
import org.keycloak.adapters.KeycloakDeploymentBuilder;
import org.keycloak.adapters.spi.HttpFacade;
import org.keycloak.adapters.springboot.KeycloakSpringBootConfigResolver;
import org.keycloak.adapters.springboot.KeycloakSpringBootProperties;
import org.springframework.context.annotation.Configuration;

import ru.teltezo.bank.common.keycloak.properties.KeycloakPropertiesPublic;

@Configuration
public class MultitenantCustomConfigResolver extends KeycloakSpringBootConfigResolver {

    private final KeycloakDeployment keycloakDeployment;

    private final KeycloakDeployment keycloakDeploymentPublic;

    private List<String> privateUrlPatterns = new ArrayList<>();

    public MultitenantCustomConfigResolver(KeycloakSpringBootProperties properties,
                                           KeycloakPropertiesPublic propertiesPublic) {
        this.keycloakDeployment = KeycloakDeploymentBuilder.build(properties);
        this.keycloakDeploymentPublic = KeycloakDeploymentBuilder.build(propertiesPublic);
        fillPrivateUrlPatterns(properties);
    }

    /**
     * Constraints or collections with null lists are skipped rather than failing. Only the private
     * properties' constraints are read, not the public ones.
     */
    private void fillPrivateUrlPatterns(KeycloakSpringBootProperties properties) {
        if (properties != null && properties.getSecurityConstraints() != null) {
            properties.getSecurityConstraints().stream()
                    .filter(c -> c.getSecurityCollections() != null)
                    .forEach(c -> c.getSecurityCollections().stream()
                            .filter(s -> s.getPatterns() != null)
                            .forEach(s -> s.getPatterns()
                                    .forEach(p -> privateUrlPatterns.add(p.replace("/*", "")))));
        }
    }

    @Override
    public KeycloakDeployment resolve(HttpFacade.Request facade) {
        for (String pattern : privateUrlPatterns) {
            // Plain prefix match, so the prefix "/api" also matches "/apiv2"; the first matching
            // pattern wins.
            if (facade.getRelativePath().startsWith(pattern)) {
                return this.keycloakDeployment;
            }
        }
        return this.keycloakDeploymentPublic;
    }
}
