/*
 * Validation error holding a code and its message, as built by ExceptionBuilder.
 */
package ru.teltezo.bank.common.exception;

public class ValidateException extends BcsException {

    public ValidateException(String code, String message) {
        super(code, message);
    }

}
