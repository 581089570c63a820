/*
 * Generic callback contract in which an implementation consumes one message of type T per call.
 */
package ru.teltezo.bank.ms.accountapi.service.api;

public interface KafkaMessageHandler<T> {
    void handle(T message);
}
