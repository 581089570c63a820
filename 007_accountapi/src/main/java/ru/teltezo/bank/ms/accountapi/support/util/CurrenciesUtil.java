/*
 * Validates and parses currency strings given as ISO letter codes, ISO numeric codes or RUR,
 * mapping every rouble form to one RUB Currency. isNotCurrency gives a yes/no answer: it tries
 * Currency.getInstance and falls back to scanning the available currencies by numeric code. parse
 * does the same lookup after trimming, but throws ValidateException with a message key when
 * nothing matches.
 */
package ru.teltezo.bank.ms.accountapi.support.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import ru.teltezo.bank.common.exception.ValidateException;

public final class CurrenciesUtil {

    public static final String RUB = "RUB";
    private static final String RUR = "RUR";
    private static final Integer RUB_CODE = 643;
    private static final Currency RUB_CURRENCY = Currency.getInstance(RUB);
    /**
     * RUB, "643" and RUR all resolve to RUB_CURRENCY in parse before the JDK is consulted, so
     * these three are treated as the same currency.
     */
    private static final List<String> RUB_CODE_LIST = Collections.unmodifiableList(Arrays.asList(RUB,
            RUB_CODE.toString(), RUR));
    private static final String REQUEST_CURRENCY_NOT_FOUND = "request_currency_not_found";
    private static final String REQUEST_CURRENCY_CODE_NOT_FOUND = "request_currency_code_not_found";

    /**
     * Unlike parse, this does not trim: " USD" fails getInstance and is not numeric, so it is
     * rejected here although parse accepts it.
     */
    private static boolean isCurrency(String cur) {
        if (RUB_CODE.toString().equals(cur) || RUR.equals(cur) || RUB.equals(cur))
            return true;
        else {
            try {
                Currency.getInstance(cur);
                return true;
            } catch (IllegalArgumentException ex) {
                if (StringUtils.isNumeric(cur)) {
                    return isCurrency(Integer.valueOf(cur));
                } else {
                    return false;
                }
            }
        }
    }

    private static boolean isCurrency(Integer cur) {
        if (cur.equals(RUB_CODE)) {
            return true;
        } else {
            // cur is unboxed for the == against the int numeric code, so values are compared. For
            // example, "978" matches EUR and gives true.
            Currency currency = Currency.getAvailableCurrencies().stream().filter((c) -> {
                return c.getNumericCode() == cur;
            }).findFirst().orElse(null);
            return currency != null;
        }
    }

    public static boolean isNotCurrency(String cur) {
        return !isCurrency(cur);
    }

    public static Currency parse(String cur) {
        // Blank or null input returns null instead of throwing, so callers must check for null.
        if (StringUtils.isBlank(cur))
            return null;

        String trimmedCurrency = cur.trim();

        // Matching is case-sensitive. For example, "rub" is not in the list, getInstance rejects
        // it and it is not numeric, so it ends in ValidateException.
        if (RUB_CODE_LIST.contains(trimmedCurrency))
            return RUB_CURRENCY;

        Currency result;
        try {
            result = Currency.getInstance(trimmedCurrency);
        } catch (IllegalArgumentException ex) {
            // The length limit keeps Integer.valueOf within range: at most nine digits is below
            // Integer.MAX_VALUE. A ten-digit string instead throws the not-found
            // ValidateException.
            if (StringUtils.isNumeric(trimmedCurrency) && trimmedCurrency.length() < 10) {
                // Numeric input that fits an int is looked up by ISO numeric code and throws
                // ValidateException if no currency has it.
                result = parse(Integer.valueOf(trimmedCurrency));
            } else {
                throw new ValidateException(REQUEST_CURRENCY_NOT_FOUND, String.format("Валюта %s не найдена", trimmedCurrency));
            }
        }
        return result;
    }

    /**
     * Scans every available JDK currency on each call. A numeric code with no match throws
     * ValidateException with the code-not-found key and the code in the message.
     */
    private static Currency parse(int cur) {
        return Currency.getAvailableCurrencies().stream().filter((c) -> c.getNumericCode() == cur)
                .findFirst().orElseThrow(() -> new ValidateException(REQUEST_CURRENCY_CODE_NOT_FOUND,
                        String.format("Валюта с кодом %d не найдена", cur)));
    }

    /**
     * Throwing even on reflective construction keeps this class static-only.
     */
    private CurrenciesUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
