/*
 * Reads a date field that arrives as epoch milliseconds by passing it to the date-time
 * deserializer and keeping only the calendar date of the resulting UTC moment.
 */
package ru.teltezo.bank.ms.accountapi.support.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.LocalDate;

/**
 * Класс - десериализатор для полей-дат, которые приходят меткой времени; время суток отбрасывается.
 */
public class TimestampToLocalDateDeserializer extends JsonDeserializer<LocalDate> {

    private static final TimestampToLocalDateTimeDeserializer DATE_TIME_DESERIALIZER = new TimestampToLocalDateTimeDeserializer();

    @Override
    public LocalDate deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        // The time of day is dropped in UTC, so 0 and 86399999 ms give the same date and 86400000
        // ms gives the next one.
        return DATE_TIME_DESERIALIZER.deserialize(jsonParser, deserializationContext).toLocalDate();
    }
}
