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
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /**
     * Wraps a string in single quotes, doubling any quote inside it.
     */
    public static String escapeLiteral(String literal) {
        return DatabaseUtils.sqlEscapeString(literal);
    }
}
