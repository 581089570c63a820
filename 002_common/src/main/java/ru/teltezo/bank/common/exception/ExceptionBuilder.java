/*
 * Builds the project's validation and internal exceptions, resolving message codes to text through
 * the Spring MessageSource. Validation errors keep the caller's code with its resolved text.
 * Internal errors always use the internal_error code, take either the caller's message or the one
 * resolved for that code, and may carry a cause.
 */
package ru.teltezo.bank.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public class ExceptionBuilder {

    /**
     * Read once when the class loads, so later changes to the JVM default locale do not change
     * message lookup.
     */
    private static final Locale LOCALE = Locale.getDefault();
    public static final String INTERNAL_ERROR = "internal_error";

    private final MessageSource messageSource;

    public ExceptionBuilder(MessageSource messageSource) {
        this.messageSource = messageSource;
    }

    //генерация ошибки валидации
    public ValidateException buildValidateError(String code) {
        // Passes one null argument instead of an empty argument list to the lookup.
        return buildValidateError(code, new Object[] {null});
    }

    //генерация ошибки валидации
    public ValidateException buildValidateError(String code, Object... objects) {
        String message = messageSource.getMessage(code, objects, LOCALE);
        return new ValidateException(code, message);
    }

    //генерация ошибки
    public InternalException buildInternalError(String message, Throwable cause) {
        return new InternalException(INTERNAL_ERROR, message, cause);
    }

    //генерация ошибки
    public InternalException buildInternalError(Throwable cause) {
        String message = messageSource.getMessage(INTERNAL_ERROR, null, LOCALE);
        return buildInternalError(message, cause);
    }

    //генерация ошибки
    public InternalException buildInternalError(String message) {
        return new InternalException(INTERNAL_ERROR, message);
    }

    //генерация ошибки
    public InternalException buildInternalError() {
        String message = messageSource.getMessage(INTERNAL_ERROR, null, LOCALE);
        return new InternalException(INTERNAL_ERROR, message);
    }

}
