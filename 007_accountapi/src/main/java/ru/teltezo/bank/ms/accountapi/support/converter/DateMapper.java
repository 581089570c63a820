/*
 * Parses date strings into Instants in the time zone named by AppProperties.getDefaultTimeZone. It
 * reads either a date with a time or a bare date, which it takes as the start of that day.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.config.AppProperties;

@Component
public class DateMapper {

    @Autowired
    private AppProperties appProperties;

    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static final DateTimeFormatter formatterTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public Instant stringToUTCInstant(String date) {
        if (StringUtils.isBlank(date)) {
            return null;
        }
        // A space is the only sign used to pick the date-time pattern; text of any other shape
        // goes to the date-only pattern, and a mismatch makes parse throw DateTimeParseException.
        if (date.contains(" ")) {
            return LocalDateTime.parse(date, formatterTime)
                    .atZone(TimeZone.getTimeZone(appProperties.getDefaultTimeZone()).toZoneId())
                    .toInstant();
        }
        return LocalDate.parse(date, formatter).atStartOfDay()
                .atZone(TimeZone.getTimeZone(appProperties.getDefaultTimeZone()).toZoneId())
                .toInstant();
    }

}
