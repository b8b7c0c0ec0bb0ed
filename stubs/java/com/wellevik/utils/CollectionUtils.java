// Stands in for the push SDK's missing CollectionUtils (outside code that can't be had): an array as a list.
package com.wellevik.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A null array gives null, so the caller's own null check reports it. */
    @SafeVarargs
    public static <T> List<T> arrayToList(T... array) {
        return array == null ? null : new ArrayList<>(Arrays.asList(array));
    }
}
