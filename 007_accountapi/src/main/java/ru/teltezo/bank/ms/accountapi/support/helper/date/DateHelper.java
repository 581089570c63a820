/*
 * Formats and reformats dates, taking the current date from the injected DateHelperService so that
 * every "now" in this class comes from that one bean. Each pattern is a fixed DateTimeFormatter
 * field. The two string-input methods parse with the yyyy-MM-dd HH:mm:ss pattern and write the
 * result back out day-first.
 */
package ru.teltezo.bank.ms.accountapi.support.helper.date;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DateHelper {

    /**
     * Field injection: if the class is built outside Spring, this stays null and the now-based
     * methods throw NullPointerException.
     */
    @Autowired
    private DateHelperService dateHelperService;

    /**
     * DateTimeFormatter is immutable and thread-safe, so one instance per pattern can serve every
     * caller of this singleton bean.
     */
    private final DateTimeFormatter ddmmyyyySlashTimeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private final DateTimeFormatter ddmmyyyyTimeFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private final DateTimeFormatter yyyymmddFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private final DateTimeFormatter yyyymmddHHmmssFormat =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final DateTimeFormatter ddmmyyyyHHmmssFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");


    /**
     * Получаем текущую дату
     */
    public ZonedDateTime getZonedDateTimeNow() {
        return dateHelperService.getZonedDateTimeNow();
    }

    /**
     * Получаем текущую дату
     *
     * @return LocalDate now
     */
    public LocalDate getLocalDateNow() {
        return dateHelperService.getLocalDateNow();
    }

    /**
     * Formats today's date from getLocalDateNow(), so it follows whatever clock DateHelperService
     * uses.
     */
    public String getDateFormatDDMMYYYY() {
        return ddmmyyyyTimeFormat.format(getLocalDateNow());
    }

    public String getDateFormatDDMMYYYY(LocalDate date) {
        // A null date throws NullPointerException.
        return ddmmyyyyTimeFormat.format(date);
    }

    public String getDateFormatYYYYMMDD(LocalDate date) {
        return yyyymmddFormat.format(date);
    }

    /**
     * Keeps only day, month and year as dd.MM.yyyy and drops the time. Null passes through as
     * null, and text not matching yyyy-MM-dd HH:mm:ss throws DateTimeParseException.
     */
    public String getOnlyDate(String dateTime) {
        return dateTime == null ? null : ddmmyyyyTimeFormat.format(yyyymmddHHmmssFormat.parse(dateTime));
    }

    /**
     * Returns the shared formatter itself, so callers parse and format with exactly the pattern
     * used here.
     */
    public DateTimeFormatter getYYYYmmddHHmmssFormat() {
        return yyyymmddHHmmssFormat;
    }

    public DateTimeFormatter getDDmmyyyySlashTimeFormat() {
        return ddmmyyyySlashTimeFormat;
    }

    /**
     * Same parse as getOnlyDate, but the time of day is kept in the dd.MM.yyyy HH:mm:ss output.
     */
    public String getDDmmyyyyHHmmssDate(String dateTime) {
        return dateTime == null ? null : ddmmyyyyHHmmssFormat.format(yyyymmddHHmmssFormat.parse(dateTime));
    }
}
