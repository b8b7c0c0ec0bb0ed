/*
 * Small array helpers for the database code.
 */
package gr.valnedor.fluentdb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Utils {

    private Utils() {
    }

    /**
     * Whether the array is null, empty or holds only null items.
     */
    public static boolean isArrayEmpty(Object[] array) {

        if (array != null) {
            for (Object item : array) {
                // The first non-null item ends the scan; e.g. {null, null} counts as empty.
                if (item != null) return false;
            }
        }

        return true;
    }

    /**
     * A modifiable list of the array's items.
     */
    public static <T> List<T> arrayToList(T[] array) {
        // Arrays.asList is fixed-size, so copying it into an ArrayList lets callers add and remove
        // items.
        return new ArrayList<>(Arrays.asList(array));
    }
}
