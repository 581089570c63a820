/*
 * Jackson deserializer that reduces a free-text account status to one of two codes. After
 * trimming, text that matches one of the two listed Russian words gives WORK, and anything else
 * gives NOT_WORK. An explicit JSON null also gives WORK.
 */
package ru.teltezo.bank.ms.accountapi.support.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class AbsAccountStatusDeserializer extends JsonDeserializer<String> {
    /**
     * String.matches needs the whole value to match, and the check is case-sensitive, so "рабочий"
     * or "Рабочий счет" both give NOT_WORK.
     */
    private static final String WORK_PATTERN = "Рабочий|Работает";
    private static final String WORK = "WORK";
    private static final String NOT_WORK = "NOT_WORK";

    /**
     * Метод десериализации статуса счета.
     */
    @Override
    public String deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {

        // getText also returns the text of non-string tokens, so a number such as 1 becomes "1"
        // and yields NOT_WORK rather than an error.
        final String currentValue = jsonParser.getText().trim();
        if (currentValue.matches(WORK_PATTERN)) {
            return WORK;
        } else {
            return NOT_WORK;
        }
    }

    /**
     * Метод, определяющий значение статуса по умолчанию, если оно не передано.
     */
    @Override
    public String getNullValue(DeserializationContext deserializationContext) {
        // A JSON null therefore counts as a working account, not NOT_WORK.
        return WORK;
    }
}
