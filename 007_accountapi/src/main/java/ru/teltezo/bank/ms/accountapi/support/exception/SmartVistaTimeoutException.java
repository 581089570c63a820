package ru.teltezo.bank.ms.accountapi.support.exception;

/**
 * Исключение возникающее при долгом ответе СВ
 *
 */
public class SmartVistaTimeoutException extends Exception {
}
