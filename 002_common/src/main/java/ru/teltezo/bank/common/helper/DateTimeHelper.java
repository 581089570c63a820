/*
 * Gives the current moment as a java.sql.Timestamp showing the UTC clock time.
 */
package ru.teltezo.bank.common.helper;

import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

public class DateTimeHelper {

    //получение текущего времени в UTC
    static Timestamp getCurrentTimestampUTC() {
        // Timestamp.valueOf copies these UTC date and time fields unchanged.
        final LocalDateTime ldt = LocalDateTime.ofInstant(Instant.now(), ZoneOffset.UTC);
        return Timestamp.valueOf(ldt);
    }

}
