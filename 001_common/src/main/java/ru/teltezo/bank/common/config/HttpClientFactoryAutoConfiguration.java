/*
 * Supplies a default ClientHttpRequestFactory built on the JDK-backed
 * SimpleClientHttpRequestFactory, optionally sending requests through an HTTP proxy taken from
 * application.http-client properties.
 */
package ru.teltezo.bank.common.config;

import java.net.InetSocketAddress;
import java.net.Proxy;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;

/**
 * Создает бин {@link ClientHttpRequestFactory}, если таковой отсутствует в контейнере.
 */
@Configuration
public class HttpClientFactoryAutoConfiguration {

    /**
     * ConfigurationProperties binds any other matching application.http-client.* properties onto
     * the returned factory's setters after this method returns; no bean is created if one already
     * exists.
     */
    @Bean
    @ConditionalOnMissingBean
    @ConfigurationProperties("application.http-client")
    public ClientHttpRequestFactory simpleClientHttpRequestFactory(
            @Value("${application.http-client.proxy-url:}") String proxyUrl,
            @Value("${application.http-client.proxy-port:8080}") int proxyPort) {

        final SimpleClientHttpRequestFactory requestFactory = new SimpleClientHttpRequestFactory();

        // An unset proxy-url defaults to the empty string, leaving the factory without a proxy and
        // proxy-port unused.
        if (proxyUrl != null && !proxyUrl.isEmpty()) {
            // With proxy-url set and no proxy-port, the proxy address becomes that host on port
            // 8080.
            final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyUrl, proxyPort));
            requestFactory.setProxy(proxy);
        }

        return requestFactory;

    }
}
