/*
 * Checks the Feign RequestInterceptor from BcsAuthFeignClientConfiguration. By default it forwards
 * the token of the current Keycloak principal. When BcsOauthContext is flagged, it fetches a fresh
 * token from the main or alternative endpoint for one request. A local HttpServer on a random port
 * serves both token endpoints for the whole class. The thread-bound state in BcsOauthContext and
 * SecurityContextHolder is set inside the test and cleared after each one.
 */
package ru.teltezo.bank.common.config.feign;

import static org.assertj.core.api.Assertions.assertThat;

import com.sun.net.httpserver.HttpServer;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.keycloak.KeycloakPrincipal;
import org.keycloak.KeycloakSecurityContext;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

import ru.teltezo.bank.common.context.BcsOauthContext;

class BcsAuthFeignClientConfigurationTest {

    /** Token endpoints: /main and /alternative answer a token named after the path. */
    private static HttpServer tokenServer;

    @BeforeAll
    static void startTokenServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the URLs are built.
        tokenServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        tokenServer.createContext("/", exchange -> {
            // The token is the request path without its leading slash plus "-token". So /main
            // answers "main-token" and /alternative answers "alternative-token", and each
            // assertion can tell which endpoint served it.
            byte[] body = ("{\"access_token\":\"" + exchange.getRequestURI().getPath().substring(1)
                    + "-token\",\"token_type\":\"bearer\",\"expires_in\":300}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        tokenServer.start();
    }

    @AfterAll
    static void stopTokenServer() {
        tokenServer.stop(0);
    }

    @AfterEach
    void clear() {
        // Clears the flags and the authentication bound to this thread so that they can't leak
        // into a later test.
        BcsOauthContext.clearContext();
        SecurityContextHolder.clearContext();
    }

    @Test
    void interceptorTakesIncomingTokenOrANewOneOnceWhenTheContextAsks() {
        String url = "http://localhost:" + tokenServer.getAddress().getPort();
        // The main endpoint is configured through the top-level keys keycloak.resource,
        // clientSecret and accessTokenUri. The alternative endpoint is configured under
        // application.keycloak.alternative.
        new ApplicationContextRunner().withUserConfiguration(BcsAuthFeignClientConfiguration.class)
                .withPropertyValues("keycloak.resource=accountapi", "clientSecret=secret", "accessTokenUri=" + url + "/main",
                        "application.keycloak.alternative.resource=accountapi",
                        "application.keycloak.alternative.clientSecret=secret",
                        "application.keycloak.alternative.accessTokenUri=" + url + "/alternative")
                .run(ctx -> {
                    RequestInterceptor interceptor = ctx.getBean(RequestInterceptor.class);
                    // The principal's KeycloakSecurityContext holds the token string "incoming",
                    // and that is what the interceptor forwards when no flag is set.
                    SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken(
                            new KeycloakPrincipal<>("user", new KeycloakSecurityContext("incoming", null, null, null)), null));

                    assertThat(authorization(interceptor)).isEqualTo("Bearer incoming");
                    // Setting the flag makes the next apply fetch "main-token". The call after
                    // that is "incoming" again, so one apply uses up the flag.
                    BcsOauthContext.needGenerateToken();
                    assertThat(authorization(interceptor)).isEqualTo("Bearer main-token");
                    assertThat(authorization(interceptor)).isEqualTo("Bearer incoming");
                    // With both flags set, the expected order is "alternative-token" first and
                    // then "main-token". The alternative flag is used up first, and the generate
                    // flag lasts one more request.
                    BcsOauthContext.needGenerateToken();
                    BcsOauthContext.needAlternativeToken();
                    assertThat(authorization(interceptor)).isEqualTo("Bearer alternative-token");
                    assertThat(authorization(interceptor)).isEqualTo("Bearer main-token");
                });
    }

    /**
     * Applies the interceptor to a fresh template on each call and returns the first Authorization
     * value it set.
     */
    private static String authorization(RequestInterceptor interceptor) {
        RequestTemplate template = new RequestTemplate();
        interceptor.apply(template);
        return template.headers().get("Authorization").iterator().next();
    }
}
