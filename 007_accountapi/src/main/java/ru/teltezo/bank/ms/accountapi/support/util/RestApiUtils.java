package ru.teltezo.bank.ms.accountapi.support.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public final class RestApiUtils {

    /**
     * Appends t to list and returns it; when list is null or empty a new ArrayList is returned,
     * so callers must use the return value.
     */
    public static <T> List<T> packToList(T t, List<T> list) {
        if (CollectionUtils.isEmpty(list))
            list = new ArrayList<>();
        // Mutates the caller's list in place when it is non-empty; an unmodifiable list throws
        // here.
        list.add(t);
        return list;
    }

    private RestApiUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
