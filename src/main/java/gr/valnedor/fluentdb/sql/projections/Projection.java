/*
 * An operand keeps two strings: the SQL it prints and the value to bind, which is null for a
 * column. Criterion.collect relies on that null to skip columns.
 */
package gr.valnedor.fluentdb.sql.projections;

/**
 * An operand of a statement: a column, written as its plain name, or a value, written as a ?
 * parameter whose value the criterion that holds it hands on.
 */
public class Projection {

    private final String mSql;
    private final String mValue;

    private Projection(String sql, String value) {
        mSql = sql;
        mValue = value;
    }

    public static Projection column(String name) {
        return new Projection(name, null);
    }

    public static Projection value(Object value) {
        // The value must not be null; it is kept as its toString text, so value(18) binds "18".
        return new Projection("?", value.toString());
    }

    /**
     * The value bound to this parameter, or {@code null} for a column.
     */
    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return mSql;
    }
}
