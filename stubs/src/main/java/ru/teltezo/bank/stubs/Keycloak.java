// Stand-in for Keycloak (sign-in service) on localhost:8180: per realm of data/keycloak.json the token
// endpoint (client_credentials, password), the certs (JWKS) and the OpenID configuration that the bearer-only
// adapter checks tokens with.
// Tokens are RS256, signed with the test key data/keycloak-key.pem.
package ru.teltezo.bank.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Keycloak {

    static final String URL = "http://localhost:8180";
    /**
     * Every token lives an hour in this stub, whatever the realm; Keycloak takes the access token
     * lifespan from realm settings, five minutes by default.
     */
    static final long LIFETIME_SECONDS = 3600;
    private static final Pattern ENDPOINT =
            Pattern.compile("/realms/([^/]+)/(protocol/openid-connect/token|protocol/openid-connect/certs|"
                    + "\\.well-known/openid-configuration)");

    private final JsonNode realms = Stubs.read("keycloak.json");
    private final RSAKey key;

    Keycloak() throws Exception {
        String pem = Files.readString(Stubs.DATA.resolve("keycloak-key.pem"));
        byte[] der = Base64.getDecoder().decode(pem.replaceAll("(?m)^#.*$|-----[A-Z ]+-----|\\s", ""));
        KeyFactory rsa = KeyFactory.getInstance("RSA");
        RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) rsa.generatePrivate(new PKCS8EncodedKeySpec(der));
        RSAPublicKey publicKey = (RSAPublicKey) rsa.generatePublic(
                new RSAPublicKeySpec(privateKey.getModulus(), privateKey.getPublicExponent()));
        RSAKey unnamed = new RSAKey.Builder(publicKey).privateKey(privateKey).build();
        key = new RSAKey.Builder(unnamed).keyUse(KeyUse.SIGNATURE).algorithm(JWSAlgorithm.RS256)
                .keyID(unnamed.computeThumbprint().toString()).build();
    }

    static void start() throws Exception {
        Keycloak keycloak = new Keycloak();
        Stubs.serve(8180, Map.of("/realms/", keycloak::answer));
    }

    /** Signs an access token of the realm; claims (azp, preferred_username, clientId, ...) go in as given. */
    String sign(String realm, Map<String, Object> claims) throws Exception {
        realm(realm);
        long now = System.currentTimeMillis();
        String username = String.valueOf(claims.getOrDefault("preferred_username", "anonymous"));
        JWTClaimsSet.Builder set = new JWTClaimsSet.Builder()
                .jwtID(UUID.randomUUID().toString())
                .issuer(URL + "/realms/" + realm)
                .subject(UUID.nameUUIDFromBytes((realm + "/" + username).getBytes(StandardCharsets.UTF_8)).toString())
                .audience("accountapi")
                .issueTime(new Date(now))
                .expirationTime(new Date(now + LIFETIME_SECONDS * 1000))
                .claim("typ", "Bearer")
                .claim("preferred_username", username);
        claims.forEach(set::claim);
        SignedJWT jwt = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.RS256)
                .type(JOSEObjectType.JWT).keyID(key.getKeyID()).build(), set.build());
        jwt.sign(new RSASSASigner(key));
        return jwt.serialize();
    }

    private JsonNode realm(String name) {
        JsonNode realm = realms.path(name);
        if (realm.isMissingNode()) {
            throw new Stubs.Fail(404, Map.of("error", "Realm does not exist"));
        }
        return realm;
    }

    private Object answer(HttpExchange exchange) throws Exception {
        Matcher path = ENDPOINT.matcher(exchange.getRequestURI().getPath());
        if (!path.matches()) {
            throw new Stubs.Fail(404, Map.of("error", "Not Found"));
        }
        JsonNode realm = realm(path.group(1));
        if (path.group(2).endsWith("certs")) {
            // All realms publish and sign with this one key, while Keycloak keeps separate keys
            // for each realm.
            return Map.of("keys", List.of(key.toPublicJWK().toJSONObject()));
        }
        if (path.group(2).endsWith("configuration")) {
            // The adapter reads the realm's endpoints from here before it checks a token.
            String issuer = URL + "/realms/" + path.group(1), oidc = issuer + "/protocol/openid-connect";
            // This discovery document lists only the issuer and five endpoints; Keycloak's also
            // carries supported grant types, algorithms, scopes and more.
            return Map.of("issuer", issuer, "authorization_endpoint", oidc + "/auth", "token_endpoint", oidc + "/token",
                    "userinfo_endpoint", oidc + "/userinfo", "end_session_endpoint", oidc + "/logout", "jwks_uri", oidc + "/certs");
        }
        Map<String, String> form = Stubs.form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String basic = exchange.getRequestHeaders().getFirst("Authorization");
        if (basic != null && basic.startsWith("Basic ")) {
            String[] credentials = new String(Base64.getDecoder().decode(basic.substring(6)), StandardCharsets.UTF_8)
                    .split(":", 2);
            form.put("client_id", URLDecoder.decode(credentials[0], StandardCharsets.UTF_8));
            form.put("client_secret", URLDecoder.decode(credentials[credentials.length - 1], StandardCharsets.UTF_8));
        }
        String clientId = form.get("client_id");
        JsonNode client = realm.path("clients").path(String.valueOf(clientId));
        if (client.isMissingNode() || !client.path("secret").asText().equals(form.get("client_secret"))) {
            throw new Stubs.Fail(401, Map.of("error", "unauthorized_client", "error_description", "Invalid client secret"));
        }
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("azp", clientId);
        String grant = String.valueOf(form.get("grant_type"));
        if ("client_credentials".equals(grant)) {
            claims.put("preferred_username", "service-account-" + clientId);
        } else if ("password".equals(grant)) {
            JsonNode user = realm.path("users").path(String.valueOf(form.get("username")));
            if (user.isMissingNode() || !user.path("password").asText().equals(form.get("password"))) {
                throw new Stubs.Fail(401, Map.of("error", "invalid_grant", "error_description", "Invalid user credentials"));
            }
            claims.put("preferred_username", form.get("username"));
            user.path("claims").fields().forEachRemaining(c -> claims.put(c.getKey(), c.getValue().asText()));
        } else {
            throw new Stubs.Fail(400, Map.of("error", "unsupported_grant_type", "error_description", "Unsupported grant_type"));
        }
        // The reply has no refresh_token, refresh_expires_in or scope, which Keycloak includes for
        // the password grant.
        return Map.of("access_token", sign(path.group(1), claims), "token_type", "Bearer", "expires_in", LIFETIME_SECONDS);
    }
}
