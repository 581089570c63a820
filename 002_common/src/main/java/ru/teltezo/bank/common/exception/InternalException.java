/*
 * Signals an internal service failure, carrying the same code, message and optional cause as
 * BcsException.
 */
package ru.teltezo.bank.common.exception;

/**
 * Внутренняя ошибка сервиса.
 */
public class InternalException extends BcsException {

    public InternalException(String code, String message) {
        super(code, message);
    }

    public InternalException(String code, String message, Throwable cause) {
        super(code, message, cause);
    }

}
