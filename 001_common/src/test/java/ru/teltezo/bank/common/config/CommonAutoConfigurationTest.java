/*
 * Checks what the auto-configuration registers when a minimal @EnableAutoConfiguration app starts:
 * a MessageSourceHelper, a ClientHttpRequestFactory, an ExceptionBuilder that resolves error codes
 * to text, and a RestTemplateBuilder whose templates carry the incoming bearer token. Each test
 * starts a fresh context from the shared runner. ApplicationContextRunner is immutable, so the
 * with… calls in one test return a new runner and leave the field untouched for the others.
 */
package ru.teltezo.bank.common.config;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.header;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import java.net.InetSocketAddress;
import java.net.Proxy;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import ru.teltezo.bank.common.exception.ExceptionBuilder;
import ru.teltezo.bank.common.exception.ValidateException;
import ru.teltezo.bank.common.helper.MessageSourceHelper;

class CommonAutoConfigurationTest {

    @Configuration
    @EnableAutoConfiguration
    static class App {
    }

    /**
     * A user-defined ExceptionBuilder. The second test expects it to be the only one, so the
     * auto-configured builder must yield to it.
     */
    @Configuration
    static class OwnExceptionBuilder {
        @Bean
        ExceptionBuilder ownExceptionBuilder(MessageSource messageSource) {
            return new ExceptionBuilder(messageSource);
        }
    }

    private final ApplicationContextRunner runner = new ApplicationContextRunner().withUserConfiguration(App.class);

    @Test
    void registeredAutoConfigurationsGiveTheirBeans() {
        runner.run(ctx -> {
            assertThat(ctx).hasSingleBean(MessageSourceHelper.class).hasSingleBean(ClientHttpRequestFactory.class);
            // The code "bad_card" with argument "42" must resolve to "Bad card 42", which ties the
            // test to the message bundle on the test classpath.
            ValidateException e = ctx.getBean(ExceptionBuilder.class).buildValidateError("bad_card", "42");
            assertThat(e.getCode()).isEqualTo("bad_card");
            assertThat(e.getMessage()).isEqualTo("Bad card 42");
            assertThat(ctx.getBean(ExceptionBuilder.class).buildInternalError().getMessage()).isEqualTo("Internal error");
            // With no proxy settings the factory's private field "proxy" stays null. Reading it by
            // reflection ties the test to that field name.
            assertThat(ReflectionTestUtils.getField(ctx.getBean(ClientHttpRequestFactory.class), "proxy")).isNull();
        });
    }

    @Test
    void exceptionBuilderBacksOffAndProxyIsTakenFromSettings() {
        runner.withUserConfiguration(OwnExceptionBuilder.class)
                .withPropertyValues("application.http-client.proxy-url=localhost", "application.http-client.proxy-port=3128")
                .run(ctx -> {
                    // Only the user's bean name is left, which shows that the auto-configured
                    // builder was not created.
                    assertThat(ctx.getBeansOfType(ExceptionBuilder.class)).containsOnlyKeys("ownExceptionBuilder");
                    // proxy-url and proxy-port become a Proxy on the factory, and its address is
                    // checked here by port, 3128.
                    Proxy proxy = (Proxy) ReflectionTestUtils.getField(ctx.getBean(ClientHttpRequestFactory.class), "proxy");
                    assertThat(((InetSocketAddress) proxy.address()).getPort()).isEqualTo(3128);
                });
    }

    @Test
    void builtRestTemplateCarriesIncomingBearerToken() {
        runner.run(ctx -> {
            // The template must come from the context's builder. The header only arrives if that
            // builder adds the forwarding interceptor, and the interceptor still runs after
            // MockRestServiceServer swaps the request factory.
            RestTemplate restTemplate = ctx.getBean(RestTemplateBuilder.class).build();
            MockRestServiceServer server = MockRestServiceServer.bindTo(restTemplate).build();
            server.expect(header("Authorization", "Bearer abc")).andRespond(withSuccess());
            MockHttpServletRequest incoming = new MockHttpServletRequest();
            incoming.addHeader("Authorization", "Bearer abc");
            // Binds the incoming request to this thread, as a servlet container would. The finally
            // block unbinds it so that later tests on the same thread don't see it.
            RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(incoming));
            try {
                restTemplate.getForObject("http://localhost/x", String.class);
            } finally {
                RequestContextHolder.resetRequestAttributes();
            }
            // Fails unless a request carrying "Bearer abc" was actually made.
            server.verify();
        });
    }
}
