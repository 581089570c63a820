/*
 * Tests two pieces of the Keycloak setup. The first test starts
 * KeycloakRestTemplateAutoConfiguration against a local HttpServer that records each token
 * request. It checks that the main template uses the adapter realm's endpoint with the password
 * grant and that the alternative template uses its own URI with client credentials. The second
 * test checks that MultitenantCustomConfigResolver picks the private realm for paths under the
 * private security constraint and the public realm for everything else. AdapterProperties.url is
 * shared static state and must be set before the context starts.
 */
package ru.teltezo.bank.common.keycloak.configuration;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.keycloak.adapters.spi.HttpFacade;
import org.keycloak.adapters.springboot.KeycloakSpringBootProperties;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.context.ConfigurationPropertiesAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import ru.teltezo.bank.common.keycloak.KeycloakClientCredentialsRestTemplate;
import ru.teltezo.bank.common.keycloak.properties.KeycloakPropertiesPublic;

class KeycloakConfigurationTest {

    /**
     * The auth server URL used in the resolver test, where only the choice of realm is checked.
     */
    private static final String SERVER = "http://localhost:8180";

    @Configuration
    static class AdapterProperties {
        /**
         * Static because the bean method needs the random server port, which is known only after
         * the server starts. It is assigned before the context runner runs.
         */
        static String url;

        @Bean
        KeycloakSpringBootProperties keycloakSpringBootProperties() {
            return properties(url, "private", "/private/*");
        }
    }

    @Test
    void templatesGetTokensWithTheConfiguredGrant() throws Exception {
        // A concurrent queue, because the handler runs on the server's threads while the test
        // thread polls.
        Queue<String> requests = new ConcurrentLinkedQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Records the path, a space, and the URL-decoded form body, so that assertions can
            // search the body for grant_type and credential parameters.
            requests.add(exchange.getRequestURI().getPath() + " "
                    + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    StandardCharsets.UTF_8));
            // Every request gets the same token "t", valid for 300 seconds. Only the recorded
            // request tells the grants apart.
            byte[] body = "{\"access_token\":\"t\",\"token_type\":\"bearer\",\"expires_in\":300}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AdapterProperties.url = "http://localhost:" + server.getAddress().getPort();
        try {
            // ConfigurationPropertiesAutoConfiguration is needed so that the
            // application.keycloak.* values bind to the properties classes.
            new ApplicationContextRunner()
                    .withConfiguration(AutoConfigurations.of(ConfigurationPropertiesAutoConfiguration.class,
                            KeycloakRestTemplateAutoConfiguration.class))
                    .withUserConfiguration(AdapterProperties.class)
                    .withPropertyValues("application.keycloak.grantType=password",
                            "application.keycloak.userName=operator", "application.keycloak.password=pass",
                            "application.keycloak.clientSecret=secret",
                            "application.keycloak.alternative.grantType=client_credentials",
                            "application.keycloak.alternative.accessTokenUri=" + AdapterProperties.url + "/alternative",
                            "application.keycloak.alternative.resource=other",
                            "application.keycloak.alternative.clientSecret=secret")
                    .run(ctx -> {
                        // Three template beans are expected. The test then fetches two of them by
                        // name.
                        assertThat(ctx.getBeansOfType(KeycloakClientCredentialsRestTemplate.class)).hasSize(3);
                        // getAccessToken forces a token request now. Without it nothing would be
                        // recorded, because no request is sent through the template.
                        ctx.getBean("restTemplateKeycloak", KeycloakClientCredentialsRestTemplate.class).getAccessToken();
                        // The main token URI comes from the adapter URL and realm "private". The
                        // body must carry the password grant with the configured user name and
                        // password.
                        assertThat(requests.poll()).startsWith("/realms/private/protocol/openid-connect/token")
                                .contains("grant_type=password", "username=operator", "password=pass");
                        ctx.getBean("alternativeRestTemplateKeycloakForFeign", KeycloakClientCredentialsRestTemplate.class)
                                .getAccessToken();
                        // The alternative template posts to its own accessTokenUri with client
                        // credentials and must not send a username.
                        assertThat(requests.poll()).startsWith("/alternative").contains("grant_type=client_credentials")
                                .doesNotContain("username");
                    });
        } finally {
            // Stops the server in finally so that a failed assertion doesn't leave its port bound.
            server.stop(0);
        }
    }

    @ParameterizedTest
    @CsvSource({"/private/v1/clients/1, private", "/private, private", "/public/v1/clients/credits, public",
            "/v1/getAccountInfo, public"})
    void resolverPicksThePrivateRealmForThePrivateConstraints(String path, String realm) {
        KeycloakPropertiesPublic publicProperties = new KeycloakPropertiesPublic();
        publicProperties.setAuthServerUrl(SERVER);
        publicProperties.setRealm("public");
        publicProperties.setResource("accountapi");
        MultitenantCustomConfigResolver resolver = new MultitenantCustomConfigResolver(
                properties(SERVER, "private", "/private/*"), publicProperties);
        HttpFacade.Request request = mock(HttpFacade.Request.class);
        // Only the relative path is stubbed, so the resolver must decide from it alone.
        when(request.getRelativePath()).thenReturn(path);

        assertThat(resolver.resolve(request).getRealm()).isEqualTo(realm);
    }

    /**
     * Builds adapter settings with one constraint that holds one collection with one URL pattern,
     * and resource "accountapi".
     */
    private static KeycloakSpringBootProperties properties(String url, String realm, String pattern) {
        KeycloakSpringBootProperties properties = new KeycloakSpringBootProperties();
        properties.setAuthServerUrl(url);
        properties.setRealm(realm);
        properties.setResource("accountapi");
        KeycloakSpringBootProperties.SecurityCollection collection = new KeycloakSpringBootProperties.SecurityCollection();
        collection.setPatterns(List.of(pattern));
        KeycloakSpringBootProperties.SecurityConstraint constraint = new KeycloakSpringBootProperties.SecurityConstraint();
        constraint.setSecurityCollections(List.of(collection));
        properties.setSecurityConstraints(List.of(constraint));
        return properties;
    }
}
