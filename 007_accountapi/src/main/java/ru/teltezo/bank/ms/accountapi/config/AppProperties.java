/*
 * Holds settings bound from configuration keys under the application prefix, such as
 * application.proxy-port, through the Lombok-generated setters; other beans read them through
 * getters, and proxyPort falls back to 8080 when the key is unset.
 */
package ru.teltezo.bank.ms.accountapi.config;

import lombok.Getter;
import lombok.Setter;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@ConfigurationProperties(prefix = "application")
@Component
@Getter
@Setter
public class AppProperties {
    private String defaultTimeZone;

    private String absUrl;

    private String proxyHost;

    private int proxyPort = 8080;

    private String balanceUrl;

    private String debtUrl;

    private String creditUrl;

    private Long countAttemptBeforeManual;
}
