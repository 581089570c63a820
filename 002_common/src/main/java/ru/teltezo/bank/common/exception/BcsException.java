package ru.teltezo.bank.common.exception;

/**
 * Базовое исключение: код ошибки (ключ в бандле сообщений) и разрешённый текст.
 */
public class BcsException extends RuntimeException {

    /**
     * The code stays apart from the resolved text, so callers can match on it.
     */
    private final String code;

    public BcsException(String code, String message) {
        super(message);
        this.code = code;
    }

    public BcsException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
