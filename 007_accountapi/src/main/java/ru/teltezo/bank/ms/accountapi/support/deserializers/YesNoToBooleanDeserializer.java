/*
 * Jackson deserializer that maps Russian yes/no strings to Boolean. Only string tokens are
 * accepted. The text is trimmed and compared without regard to case, so " ДА " gives TRUE and
 * "нет" gives FALSE. Any other string raises a weird-string error, and any non-string token,
 * including JSON true or false, raises a mapping error. An explicit JSON null maps to FALSE.
 */
package ru.teltezo.bank.ms.accountapi.support.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Класс - десериализатор для полей, которые приходят строкой, по смыслу отвечающей на вопрос 'Да\нет'.
 */
public class YesNoToBooleanDeserializer extends JsonDeserializer<Boolean> {
    /**
     * The constants are protected, so subclasses can compare against the same lowercase words.
     */
    protected static final String NO = "нет";
    protected static final String YES = "да";

    @Override
    public Boolean deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {

        final JsonToken currentToken = jsonParser.getCurrentToken();
        // Native JSON booleans and numbers reach the else branch, so a payload with true instead
        // of "Да" is rejected.
        if (currentToken.equals(JsonToken.VALUE_STRING)) {
            final String text = jsonParser.getText().trim();
            if (YES.equalsIgnoreCase(text)) {
                return Boolean.TRUE;
            } else if (NO.equalsIgnoreCase(text)) {
                return Boolean.FALSE;
            } else {
                // For example, "1" or "yes" end up here, and Jackson reports the rejected value
                // together with the target type.
                throw deserializationContext.weirdStringException(text, Boolean.class,
                    "Поддерживаются только значения \"Да\" и \"Нет\".");
            }
        } else {
            throw deserializationContext.mappingException(Boolean.class);
        }
    }

    /**
     * Метод, определяющий значение булевого поля по умолчанию, если оно не передано.
     */
    @Override
    public Boolean getNullValue(DeserializationContext deserializationContext) {
        // An explicit JSON null reads as FALSE, so callers cannot tell it apart from a real "Нет".
        return Boolean.FALSE;
    }
}
