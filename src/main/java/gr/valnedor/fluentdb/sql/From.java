/*
 * Wraps a table name, made only through table(), and prints it unchanged and unquoted when
 * statement text is built.
 */
package gr.valnedor.fluentdb.sql;

/**
 * A table source of a statement, written as its plain name.
 */
public class From {

    private final String mTable;

    private From(String table) {
        mTable = table;
    }

    public static From table(String table) {
        return new From(table);
    }

    @Override
    public String toString() {
        return mTable;
    }
}
