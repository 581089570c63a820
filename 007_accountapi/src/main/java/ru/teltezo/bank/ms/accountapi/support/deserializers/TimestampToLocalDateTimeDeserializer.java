package ru.teltezo.bank.ms.accountapi.support.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * Класс - десериализатор для полей-меток времени, которые приходят числом миллисекунд от начала эпохи (UTC).
 */
public class TimestampToLocalDateTimeDeserializer extends JsonDeserializer<LocalDateTime> {

    /**
     * Accepts only a JSON integer; any other token rejects the message.
     */
    @Override
    public LocalDateTime deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        if (jsonParser.hasToken(JsonToken.VALUE_NUMBER_INT)) {
            // The offset is always UTC, whatever the JVM zone. 0 gives 1970-01-01T00:00 and
            // 86400000 gives 1970-01-02T00:00.
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(jsonParser.getLongValue()), ZoneOffset.UTC);
        }
        // A millisecond count sent as a JSON string is refused like any other non-integer token.
        return (LocalDateTime) deserializationContext.handleUnexpectedToken(LocalDateTime.class, jsonParser);
    }
}
