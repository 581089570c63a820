/*
 * Copies the Authorization header of the servlet request bound to the current thread onto an
 * outgoing RestTemplate call, and does so only when the outgoing request has no Authorization
 * header of its own.
 */
package ru.teltezo.bank.common.web;

import java.io.IOException;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Передаёт в исходящий запрос заголовок Authorization (bearer-токен) входящего запроса,
 * если исходящий запрос своего не задал.
 */
public class BcsRestTemplateHeaderModifierInterceptor implements ClientHttpRequestInterceptor {

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        // Request attributes are bound per thread, so on a thread that serves no servlet request
        // this is null and nothing is copied.
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        // The instanceof test also rejects null attributes, and a header the caller already set
        // always wins.
        if (!request.getHeaders().containsKey(HttpHeaders.AUTHORIZATION) && attributes instanceof ServletRequestAttributes) {
            String authorization = ((ServletRequestAttributes) attributes).getRequest().getHeader(HttpHeaders.AUTHORIZATION);
            if (authorization != null) {
                request.getHeaders().set(HttpHeaders.AUTHORIZATION, authorization);
            }
        }
        // The call goes ahead whether or not a header was copied, with the body unchanged.
        return execution.execute(request, body);
    }

}
