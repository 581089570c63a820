/*
 * Configures Spring Security for Keycloak bearer tokens with no server-side sessions. It supplies
 * the primary Keycloak adapter properties, registers the Keycloak authentication provider and
 * turns off session tracking and CSRF. Every request must be authenticated. Error dispatches are
 * excluded from the filter chain, so the status set while handling the original request reaches
 * the client unchanged.
 */
package ru.teltezo.bank.ms.accountapi.config;

import javax.servlet.RequestDispatcher;

import org.keycloak.adapters.springboot.KeycloakSpringBootProperties;
import org.keycloak.adapters.springsecurity.KeycloakConfiguration;
import org.keycloak.adapters.springsecurity.config.KeycloakWebSecurityConfigurerAdapter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.authentication.session.NullAuthenticatedSessionStrategy;
import org.springframework.security.web.authentication.session.SessionAuthenticationStrategy;

import ru.teltezo.bank.common.keycloak.properties.KeycloakPropertiesPublic;

/**
 * Bearer-only защита Keycloak: realm выбирает MultitenantCustomConfigResolver по пути запроса
 * (/private/** — keycloak, остальное — keycloak-public).
 */
@KeycloakConfiguration
@EnableConfigurationProperties(KeycloakPropertiesPublic.class)
public class SecurityConfiguration extends KeycloakWebSecurityConfigurerAdapter {

    /**
     * Настройки приватного realm; основные среди двух AdapterConfig (второй — keycloak-public).
     */
    @Bean
    @Primary
    @ConfigurationProperties(prefix = "keycloak", ignoreUnknownFields = false)
    public static KeycloakSpringBootProperties keycloakSpringBootProperties() {
        // ignoreUnknownFields is false, so a misspelled keycloak.* property stops startup instead
        // of being silently dropped. The method is static, so the bean can be created without
        // first instantiating this configuration class.
        return new KeycloakSpringBootProperties();
    }

    @Autowired
    public void configureGlobal(AuthenticationManagerBuilder auth) {
        // Adds Keycloak's provider to the global authentication manager, so a verified Keycloak
        // token becomes a Spring Security authentication.
        auth.authenticationProvider(keycloakAuthenticationProvider());
    }

    @Bean
    @Override
    protected SessionAuthenticationStrategy sessionAuthenticationStrategy() {
        // Tokens are checked on every request and nothing is kept between calls, so no session
        // work is done after authentication.
        return new NullAuthenticatedSessionStrategy();
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        super.configure(http);
        // super.configure installs the Keycloak filters and entry point first. The chain then
        // drops CSRF protection, which serves cookie-based sessions, creates no HTTP session and
        // leaves no path open without authentication.
        http.csrf().disable()
                .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
                .and().authorizeRequests().anyRequest().authenticated();
    }

    /**
     * Ответ об ошибке (ERROR dispatch на /error, узнаётся по атрибуту статуса) не проверяется повторно: realm по пути
     * /error — публичный, и токен приватного realm получил бы 401 вместо настоящего статуса. Сам запрос уже проверен.
     */
    @Override
    public void configure(WebSecurity web) {
        // Any request carrying the error-status attribute skips the whole security filter chain,
        // not only the authorization check.
        web.ignoring().requestMatchers(request -> request.getAttribute(RequestDispatcher.ERROR_STATUS_CODE) != null);
    }
}
