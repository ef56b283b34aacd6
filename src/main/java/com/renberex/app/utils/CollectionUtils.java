/*
 * Null-tolerant helpers that build a mutable list from varargs and treat a null collection or
 * string array the same as an empty one.
 */
package com.renberex.app.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CollectionUtils {
    /**
     * Returns a new ArrayList, so unlike Arrays.asList the result can grow or shrink.
     */
    public static <T> List<T> asList(T... values) {
        List<T> result = new ArrayList<>();
        Collections.addAll(result, values);
        return result;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return (collection == null)
                || (collection.isEmpty());
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmptyArray(String[] array) {
        // An array length is never negative, so the <= 0 test only matches zero.
        return (array == null)
                || (array.length <= 0);
    }
}
