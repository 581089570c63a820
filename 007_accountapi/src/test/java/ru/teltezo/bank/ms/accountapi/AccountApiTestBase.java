/*
 * Base class for the integration tests: Spring runs the whole application with MockMvc and a real
 * port, and one in-process HTTP server answers for the identity provider, ORDS and the deposit
 * reference service. The server records each request in OUTSIDE_REQUESTS and answers from
 * OUTSIDE_ANSWERS, which subclasses fill before they call; it builds the OpenID discovery document
 * itself. settings points both realms and both outside services at that server and gives them the
 * public key, and bearer signs tokens with the matching private key.
 */
package ru.teltezo.bank.ms.accountapi;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.autoconfigure.web.servlet.MockMvcBuilderCustomizer;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * The whole application against this machine's PostgreSQL (database test), Redis and RabbitMQ, an in-test Kafka
 * broker, and in-test HTTP servers for ORDS and the deposit reference service. Tokens are signed by a key made
 * here, which the test settings give both realms. Tomcat listens on a random port for what MockMvc does not do.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("test")
@AutoConfigureMockMvc
@Import(AccountApiTestBase.ServletPathAsInTomcat.class)
@EmbeddedKafka(partitions = 1)
public abstract class AccountApiTestBase {

    /**
     * Plain shared mapper that writes token payloads here and is used by subclasses to read
     * answers.
     */
    protected static final ObjectMapper JSON = new ObjectMapper();
    /**
     * Generated once at class load. settings publishes the public half as both realms' key, and
     * bearer signs with the private half, so every token made during a run verifies.
     */
    private static final KeyPair KEYS = keys();
    /** What the in-test outside server was asked: "METHOD path|Authorization|body". */
    protected static final Queue<String> OUTSIDE_REQUESTS = new ConcurrentLinkedQueue<>();
    /** Answers of the in-test outside server by path; the function takes the request body. */
    protected static final Map<String, Function<String, String>> OUTSIDE_ANSWERS = new HashMap<>();
    /**
     * Started at class load on a port the system picks, and held in a static field, so every
     * subclass and every test reach the same server.
     */
    private static final HttpServer OUTSIDE = outside();

    @Autowired
    protected MockMvc mockMvc;

    /** As under Tomcat, the servlet path is the whole path: the realm resolver chooses by it. */
    @TestConfiguration
    static class ServletPathAsInTomcat {
        @Bean
        MockMvcBuilderCustomizer servletPathAsInTomcat() {
            // Each MockMvc request is merged with this default, which sets the servlet path to the
            // full URI, for example /private/v1/clients/x, instead of MockMvc's empty servlet
            // path.
            return builder -> builder.defaultRequest(MockMvcRequestBuilders.get("/").with(request -> {
                request.setServletPath(request.getRequestURI());
                return request;
            }));
        }
    }

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // The public key's encoded form, in Base64, becomes the realm key that both adapters use
        // to check signatures.
        String key = Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
        // The identity server, ORDS and the deposit reference service all point to this one
        // outside server, so only the request path tells their answers apart in OUTSIDE_ANSWERS.
        String url = "http://localhost:" + OUTSIDE.getAddress().getPort();
        registry.add("keycloak.auth-server-url", () -> url);
        registry.add("keycloak-public.auth-server-url", () -> url);
        registry.add("keycloak.realm-key", () -> key);
        registry.add("keycloak-public.realm-key", () -> key);
        registry.add("application.external-service.ords.main-uri", () -> url);
        registry.add("application.external-service.bank-deposit-reference.main-uri", () -> url);
    }

    /** "Bearer ..." of a token of the realm (private or public) with the given claims. */
    protected static String bearer(String realm, String... claims) throws Exception {
        Map<String, Object> payload = new HashMap<>();
        // Seconds since the epoch, the unit JWT iat and exp use; the token expires 300 seconds
        // after it is made.
        long now = System.currentTimeMillis() / 1000;
        payload.put("iss", realmUrl(realm));
        payload.put("sub", "test-user");
        payload.put("typ", "Bearer");
        payload.put("azp", "accountapi");
        payload.put("iat", now);
        payload.put("exp", now + 300);
        // claims are name/value pairs added after the defaults, so bearer("public", "sub", "u2")
        // replaces sub. An odd count fails with an index error on the last name.
        for (int i = 0; i < claims.length; i += 2) {
            payload.put(claims[i], claims[i + 1]);
        }
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The unsigned JWT is the RS256 header and the JSON payload, each base64url-encoded
        // without padding and joined by a dot.
        String unsigned = b64.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(JSON.writeValueAsBytes(payload));
        // SHA256withRSA over the header.payload text is the RS256 signature; its base64url form is
        // appended after a second dot.
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(KEYS.getPrivate());
        signature.update(unsigned.getBytes(StandardCharsets.UTF_8));
        return "Bearer " + unsigned + "." + b64.encodeToString(signature.sign());
    }

    private static String realmUrl(String realm) {
        return "http://localhost:" + OUTSIDE.getAddress().getPort() + "/realms/" + realm;
    }

    private static KeyPair keys() {
        try {
            return KeyPairGenerator.getInstance("RSA").generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The realm's endpoints, which the Keycloak adapter reads before it checks a token. */
    private static String wellKnown(String realmPath) {
        // realmPath is the request path up to /.well-known, for example /realms/public, and every
        // endpoint is built under it on this server.
        String base = "http://localhost:" + OUTSIDE.getAddress().getPort() + realmPath + "/protocol/openid-connect";
        return "{\"issuer\":\"http://localhost:" + OUTSIDE.getAddress().getPort() + realmPath + "\","
                + "\"authorization_endpoint\":\"" + base + "/auth\",\"token_endpoint\":\"" + base + "/token\","
                + "\"end_session_endpoint\":\"" + base + "/logout\",\"jwks_uri\":\"" + base + "/certs\","
                + "\"introspection_endpoint\":\"" + base + "/token/introspect\"}";
    }

    private static HttpServer outside() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            server.createContext("/", exchange -> {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String path = exchange.getRequestURI().getPath();
                // Recorded as METHOD uri|Authorization|body. The URI keeps its query string, and a
                // missing header is written as null.
                OUTSIDE_REQUESTS.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + "|"
                        + exchange.getRequestHeaders().getFirst("Authorization") + "|" + body);
                // Discovery documents are built from the path. Any other path is answered by the
                // function registered for it, and an unregistered path gives null.
                String answer = path.endsWith("/.well-known/openid-configuration")
                        ? wellKnown(path.substring(0, path.indexOf("/.well-known")))
                        : OUTSIDE_ANSWERS.getOrDefault(path, b -> null).apply(body);
                byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                // The status follows the answer: null gives 404, text starting with {"error" gives
                // 400, anything else 200. A length of -1 tells HttpServer there is no body, as
                // happens for null or an empty string.
                exchange.sendResponseHeaders(answer == null ? 404 : answer.startsWith("{\"error\"") ? 400 : 200,
                        bytes.length == 0 ? -1 : bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            });
            server.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
