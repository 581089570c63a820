/*
 * Reads the system clock in the default time zone. DateHelper gets every current-date value here,
 * so this bean is the single source of the clock.
 */
package ru.teltezo.bank.ms.accountapi.support.helper.date;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import org.springframework.stereotype.Component;

@Component
public class DateHelperService {

    /**
     * Получаем текущую дату
     */
    public ZonedDateTime getZonedDateTimeNow() {
        return ZonedDateTime.now();
    }

    /**
     * Получаем текущую дату
     *
     * @return LocalDate now
     */
    public LocalDate getLocalDateNow() {
        return LocalDate.now();
    }
}
