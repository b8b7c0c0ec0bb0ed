/*
 * Helpers that turn names, strings and bytes into SQL text that can be spliced into a statement.
 */
package gr.valnedor.fluentdb;

import android.database.DatabaseUtils;

/**
 * Quoting of names and string literals for the SQL builders.
 */
public final class SqlUtils {

    private SqlUtils() {
    }

    /**
     * Wraps a table or column name in double quotes, doubling any quote inside it.
     */
    public static String escapeIdentifier(String identifier) {
        // E.g. a"b becomes "a""b", outer quotes included.
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /**
     * Wraps a string in single quotes, doubling any quote inside it.
     */
    public static String escapeLiteral(String literal) {
        return DatabaseUtils.sqlEscapeString(literal);
    }

    /**
     * Writes bytes as a blob literal, X'…' in hex.
     */
    public static String toBlobLiteral(byte[] bytes) {
        StringBuilder hex = new StringBuilder("X'");
        for (byte b : bytes) {
            // High nibble first, masked so that negative bytes still give two lowercase digits;
            // e.g. bytes 0x0A, 0xFF give X'0aff', and an empty array gives X''.
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.append("'").toString();
    }
}
