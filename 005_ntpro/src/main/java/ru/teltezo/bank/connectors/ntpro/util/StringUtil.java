package ru.teltezo.bank.connectors.ntpro.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The type String util.
 */
public final class StringUtil {
    /**
     * Separator for toString and toList; a symbol that contains "&" would be split apart by
     * toList.
     */
    private static final String AMP = "&";

    /**
     * To concatenate the strings together.
     *
     * @param list the list
     * @return the string
     */
    public static String toString(List<String> list) {
        return String.join(AMP, list);
    }

    /**
     * To split the string into a list of string elements.
     *
     * @param list the list
     * @return the list
     */
    public static List<String> toList(String list) {
        // Null input gives an empty list. An empty string gives a list containing one empty
        // string; split never produces null elements, so the filter removes nothing.
        return Objects.nonNull(list) ? Arrays.stream(list.split(AMP)).filter(Objects::nonNull).collect(Collectors.toList()) : new ArrayList<>();
    }

    private StringUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
