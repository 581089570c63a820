package ru.teltezo.bank.ms.accountapi.support.converter;

/**
 * Converts a source into a target for the message id given.
 */
public interface ConverterXML<S, T> {
    public T convert(S source, String msgId);
}
