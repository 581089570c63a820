/*
 * Reads the current user's Keycloak access token from Spring Security's context and returns its
 * preferred username, phone claim or client id claim. Each public method repeats the same checks:
 * missing or unauthenticated authentication gives "unauthorized", and a principal that is not a
 * KeycloakPrincipal gives "wrong authorization". Any exception is logged and becomes null. Callers
 * get a plain string and must tell these marker strings, null and real values apart themselves.
 */
package ru.teltezo.bank.ms.accountapi.support.util;

import java.util.Map;

import org.keycloak.KeycloakPrincipal;
import org.keycloak.adapters.springsecurity.token.KeycloakAuthenticationToken;
import org.keycloak.representations.AccessToken;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.context.SecurityContextHolder;

public final class AuthUtils {
    private static final Logger log = LoggerFactory.getLogger(AuthUtils.class);
    private static final String UNAUTHORIZED = "unauthorized";
    private static final String WRONG_AUTHORIZATION = "wrong authorization";
    private static final String CANT_PARSE_TOKEN = "Не удалось разобрать токен.";

    public static String getAuthorizedUser() {
        try {
            // The cast inside getAuthentication is unchecked, so a non-Keycloak Authentication
            // raises ClassCastException, which the catch below turns into null.
            KeycloakAuthenticationToken authentication = getAuthentication();
            if (authentication != null && authentication.isAuthenticated()) {
                Object principal = authentication.getPrincipal();
                if (principal instanceof KeycloakPrincipal) {
                    AccessToken token = ((KeycloakPrincipal<?>) principal).getKeycloakSecurityContext().getToken();
                    return token.getPreferredUsername();
                } else {
                    return WRONG_AUTHORIZATION;
                }
            } else {
                return UNAUTHORIZED;
            }
        } catch (Exception ex) {
            log.error(CANT_PARSE_TOKEN, ex);
            return null;
        }
    }

    public static String getAuthorizedPhone() {
        try {
            KeycloakAuthenticationToken authentication = getAuthentication();
            if (authentication != null && authentication.isAuthenticated()) {
                Object principal = authentication.getPrincipal();
                if (principal instanceof KeycloakPrincipal) {
                    AccessToken token = ((KeycloakPrincipal<?>) principal).getKeycloakSecurityContext().getToken();
                    String phone = null;
                    // Claims that AccessToken has no dedicated field for are collected in this
                    // map, so custom claims are looked up by key here.
                    Map<String, Object> otherClaims = token.getOtherClaims();
                    if (otherClaims.containsKey("phone")) {
                        // String.valueOf turns a numeric claim such as 42 into "42", and a present
                        // claim with a null value into the text "null".
                        phone = String.valueOf(otherClaims.get("phone"));
                    }
                    // A missing claim also yields null, so callers cannot tell an absent phone
                    // from a failed parse.
                    return phone;
                } else {
                    return WRONG_AUTHORIZATION;
                }
            } else {
                return UNAUTHORIZED;
            }
        } catch (Exception ex) {
            log.error(CANT_PARSE_TOKEN, ex);
            return null;
        }
    }

    public static String getAuthorizedClientId() {
        try {
            KeycloakAuthenticationToken authentication = getAuthentication();
            if (authentication != null && authentication.isAuthenticated()) {
                Object principal = authentication.getPrincipal();
                if (principal instanceof KeycloakPrincipal) {
                    AccessToken token = ((KeycloakPrincipal<?>) principal).getKeycloakSecurityContext().getToken();
                    String clientId = null;
                    Map<String, Object> otherClaims = token.getOtherClaims();
                    // The camel-case key is checked first. If both spellings are present,
                    // "clientId" wins, and "clientid" is only a fallback.
                    if (otherClaims.containsKey("clientId")) {
                        clientId = String.valueOf(otherClaims.get("clientId"));
                    } else if (otherClaims.containsKey("clientid")) {
                        clientId = String.valueOf(otherClaims.get("clientid"));
                    }
                    return clientId;
                } else {
                    return WRONG_AUTHORIZATION;
                }
            } else {
                return UNAUTHORIZED;
            }
        } catch (Exception ex) {
            log.error(CANT_PARSE_TOKEN, ex);
            return null;
        }
    }

    /**
     * SecurityContextHolder holds the context per thread by default, so this sees only the
     * authentication of the calling thread.
     */
    private static KeycloakAuthenticationToken getAuthentication() {
        return (KeycloakAuthenticationToken) SecurityContextHolder.getContext().getAuthentication();
    }

    /**
     * Throwing even on reflective construction keeps this class static-only.
     */
    private AuthUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
