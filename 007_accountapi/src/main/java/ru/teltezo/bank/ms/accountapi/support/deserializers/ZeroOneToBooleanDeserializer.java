/*
 * Maps a flag sent as 0 or 1, either as a JSON integer or as a string, to a Boolean; any other
 * value or token type fails deserialization.
 */
package ru.teltezo.bank.ms.accountapi.support.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Класс - десериализатор для признаков, которые приходят значением 0 или 1 (числом или строкой).
 */
public class ZeroOneToBooleanDeserializer extends JsonDeserializer<Boolean> {
    protected static final String ZERO = "0";
    protected static final String ONE = "1";

    @Override
    public Boolean deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        if (jsonParser.hasToken(JsonToken.VALUE_NUMBER_INT) || jsonParser.hasToken(JsonToken.VALUE_STRING)) {
            // getText also returns the digits of an integer token, so the number 1 and the string
            // " 1 " both compare as "1" after trimming.
            final String text = jsonParser.getText().trim();
            if (ONE.equals(text)) {
                return Boolean.TRUE;
            } else if (ZERO.equals(text)) {
                return Boolean.FALSE;
            }
            // Values such as 2, "01" or "true" reach this point and fail with a message naming the
            // two allowed values.
            throw deserializationContext.weirdStringException(text, Boolean.class,
                "Поддерживаются только значения 0 и 1.");
        }
        // Any other token, for example a JSON true or 1.0, goes to the context's handling of
        // unexpected tokens.
        return (Boolean) deserializationContext.handleUnexpectedToken(Boolean.class, jsonParser);
    }
}
