package gr.valnedor.fluentdb.sql;

import android.text.TextUtils;

import gr.valnedor.fluentdb.sql.criteria.Criterion;

/**
 * Builds a DELETE statement for one table; the WHERE clause is optional.
 */
public class DeleteBuilder {

    private String mTable;
    private Criterion mWhere;

    public DeleteBuilder(String tableName) {

        // TextUtils.isEmpty covers both null and "", and both are reported as
        // NullPointerException.
        if (TextUtils.isEmpty(tableName)) {
            throw new NullPointerException("Argument [tableName] cannot be NULL or empty.");
        }

        mTable = tableName;
    }

    public DeleteBuilder where(Criterion where) {
        mWhere = where;
        return this;
    }

    /**
     * Gets the name of the table, that this builder operates on.
     *
     * @return the name of the table.
     */
    public String getTable() {
        return mTable;
    }

    /**
     * The {@link Criterion} set for this builder, or {@code null} if none.
     *
     * @return the {@link Criterion} set for this builder.
     */
    public Criterion getWhere() {
        return mWhere;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        builder.append("DELETE");
        builder.append(" ");
        builder.append("FROM");
        builder.append(" ");
        builder.append(From.table(mTable).toString());

        // Without a criterion the statement has no WHERE, so it removes every row of the table.
        if (mWhere != null) {

            builder.append(" ");
            builder.append("WHERE");
            builder.append(" ");
            builder.append(mWhere.toString());
        }

        return builder.toString();
    }
}
