/*
 * Compares and capitalises Greek text by first removing accent marks, then upper-casing with Greek
 * locale rules.
 */
package gr.valnedor.utils;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Text helpers for Greek titles.
 */
public class HelperUtils {

    private static final Locale GREEK = new Locale("el");

    /**
     * Upper-cases a text the Greek way: capitals carry no accent (tonos), so "Ομάδα" becomes
     * "ΟΜΑΔΑ"; a diaeresis stays.
     */
    public static String capitalizeGreek(String text) {
        if (text == null) {
            return null;
        }
        // NFD splits each accented letter into a base letter and combining marks, so only the two
        // listed marks are removed: ΐ splits into ι, a diaeresis and an accent, and keeps ι with
        // its diaeresis.
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[\u0301\u0342]", "");
        // Recomposes before upper-casing, so ΐ ends as the single letter Ϊ.
        return Normalizer.normalize(plain, Normalizer.Form.NFC).toUpperCase(GREEK);
    }

    /**
     * Whether two texts are the same once both are capitalised the Greek way, so accents and case
     * do not count.
     */
    public static boolean equalsIgnoreGreekCaps(String first, String second) {
        // Null on either side gives false, even when both are null.
        return first != null && second != null && capitalizeGreek(first).equals(capitalizeGreek(second));
    }
}
