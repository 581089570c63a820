/*
 * Attaches an OAuth bearer token to every outgoing Feign request and picks the token's source per
 * call from thread-local flags in BcsOauthContext. The interceptor checks the alternative flag
 * first, then the generate flag. Otherwise it reuses the Keycloak token of the incoming request,
 * taken from the Spring Security context. The two generating paths ask the OAuth2RestTemplate
 * beans built in OAuthConfiguration for a client-credentials token and then clear their flag. A
 * caller must therefore set the flag on the same thread just before each call that needs a
 * generated token.
 */
package ru.teltezo.bank.common.config.feign;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.util.Collections;
import java.util.Set;

import org.keycloak.KeycloakPrincipal;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.client.OAuth2RestTemplate;

import ru.teltezo.bank.common.context.BcsOauthContext;

/**
 * Конфигурация для Feign. Берет токен из контекста ( если для входящего запроса он был установлен)
 * или генерирует его сам если токена в контексте нет с помощью настроенного в приложении поставщика
 * Стратегия генерации определяется параметрами контекста (ctx)
 * (см. {@link ru.teltezo.bank.common.context.BcsOauthContext})
 *
 */
@Configuration
@ComponentScan("ru.teltezo.bank.common.config.feign")
public class BcsAuthFeignClientConfiguration {
    private static final Logger logger = LoggerFactory.getLogger(BcsAuthFeignClientConfiguration.class);

    /**
     * Picks the main-client template by bean name, because two OAuth2RestTemplate beans of the
     * same type exist.
     */
    @Qualifier("oAuthTokenRestTemplate")
    @Autowired
    private OAuth2RestTemplate oAuthTokenRestTemplate;

    @Qualifier("alternativeOAuthTokenRestTemplate")
    @Autowired
    private OAuth2RestTemplate alternativeOAuthTokenRestTemplate;

    /**
     * Exposed as a bean so that Feign clients using this configuration run the interceptor before
     * each request.
     */
    @Bean
    public BearerHeaderAuthRequestInterceptor bearerHeaderAuthRequestInterceptor() {
        return new BearerHeaderAuthRequestInterceptor();
    }

    /**
     * Класс, который берет текущий токен из ctx или генерирует новый токен при очередном запросе и устанавливает
     * его в заголовок Authorization
     */
    class BearerHeaderAuthRequestInterceptor implements RequestInterceptor {

        @Override
        public void apply(RequestTemplate requestTemplate) {
            String token;
            // The alternative flag has precedence: with both flags set, only the alternative flag
            // is cleared here, so the next call on this thread still generates a main token.
            if (BcsOauthContext.isNeedAlternative()) {
                token = generateAlternativeToken();
                // Flags are one-shot: after this reset, the next request on the thread falls back
                // to the security-context token unless the flag is set again.
                BcsOauthContext.setNeedAlternativeToken(false);
                logger.debug("FeignClientConfiguration: use new alternative generating token from Keycloak");
            } else if (BcsOauthContext.isNeedGenerateToken()) {
                token = generateToken();
                BcsOauthContext.setNeedGenerateToken(false);
                logger.debug("FeignClientConfiguration: use new generating token from Keycloak");
            } else {
                token = getTokenString();
                logger.debug("FeignClientConfiguration: use token from security context");
            }

            // A null from any helper is concatenated as text, giving the header value "Bearer
            // null".
            Set<String> authHeaderValue = Collections.singleton("Bearer " + token);
            requestTemplate.header("Authorization", authHeaderValue);
        }
    }

    /**
     * Генерация токена основного сервиса авторизации
     */
    private String generateToken() {
        // Any failure of the token request is logged and turned into null rather than thrown, so
        // the Feign call still goes ahead.
        try {
            return oAuthTokenRestTemplate.getAccessToken().toString();
        } catch (Exception e) {
            logger.error("Cannot get token from auth service.", e);
            return null;
        }
    }

    /**
     * Генерация токена доп. сервиса авторизации
     */
    private String generateAlternativeToken() {
        try {
            return alternativeOAuthTokenRestTemplate.getAccessToken().toString();
        } catch (Exception e) {
            logger.error("Cannot get token from alternative auth service. Please, check application properties", e);
            return null;
        }
    }

    /**
     * Получение токена текущего контекста при входящем запросе
     */
    private String getTokenString() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // Only a Keycloak principal carries the raw token string; other authentication types, or
        // no authentication at all, lead to null.
        if (authentication != null && authentication.getPrincipal() != null
                && authentication.getPrincipal() instanceof KeycloakPrincipal) {
            KeycloakPrincipal principal =  (KeycloakPrincipal) authentication.getPrincipal();
            return principal.getKeycloakSecurityContext().getTokenString();
        } else {
            logger.error("Cannot get token from current context.");
            return null;
        }
    }
}
