package gr.valnedor.fluentdb.sql;

import android.content.ContentValues;
import android.text.TextUtils;

import gr.valnedor.fluentdb.SqlUtils;
import gr.valnedor.fluentdb.sql.criteria.Criterion;

import java.util.Map;

/**
 * Builds an UPDATE statement from column values and an optional WHERE criterion.
 */
public class UpdateBuilder {

    private String mTable;
    private Criterion mWhere;
    private ContentValues mContentValues;

    /**
     * Creates a new {@link UpdateBuilder} instance.
     *
     * @param tableName the name of the table to be updated.
     */
    public UpdateBuilder(String tableName) {

        // Null and "" are both rejected with a NullPointerException.
        if (TextUtils.isEmpty(tableName)) {
            throw new NullPointerException("Argument [tableName] cannot be NULL or empty.");
        }

        mTable = tableName;
        mContentValues = new ContentValues();
    }

    public UpdateBuilder where(Criterion where) {
        mWhere = where;
        return this;
    }

    /**
     * Putting the same column again replaces its earlier value, since ContentValues holds one
     * value per key.
     */
    public UpdateBuilder put(String column, String value) {
        mContentValues.put(column, value);
        return this;
    }

    public UpdateBuilder put(String column, Byte value) {
        mContentValues.put(column, value);
        return this;
    }

    public UpdateBuilder put(String column, Short value) {
        mContentValues.put(column, value);
        return this;
    }

    public UpdateBuilder put(String column, Integer value) {
        mContentValues.put(column, value);
        return this;
    }

    public UpdateBuilder put(String column, Long value) {
        mContentValues.put(column, value);
        return this;
    }

    public UpdateBuilder put(String column, Float value) {
        mContentValues.put(column, value);
        return this;
    }

    public UpdateBuilder put(String column, Double value) {
        mContentValues.put(column, value);
        return this;
    }

    public UpdateBuilder put(String column, Boolean value) {
        mContentValues.put(column, value);
        return this;
    }

    public UpdateBuilder put(String column, byte[] value) {
        mContentValues.put(column, value);
        return this;
    }

    /**
     * Values from putAll override earlier puts for the same columns.
     */
    public UpdateBuilder putAll(ContentValues values) {
        mContentValues.putAll(values);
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
     * The {@link ContentValues}.
     *
     * @return the {@link ContentValues} set for this builder.
     */
    public ContentValues getValues() {
        return mContentValues;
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

        builder.append("UPDATE");
        builder.append(" ");
        builder.append(From.table(mTable).toString());
        builder.append(" ");
        builder.append("SET");
        builder.append(" ");

        String separator = "";

        // Assignments follow valueSet order and are separated by ", ", e.g. a = x, b = y.
        for (Map.Entry<String, Object> valueEntry : mContentValues.valueSet()) {

            String column = SqlUtils.escapeIdentifier(valueEntry.getKey());
            // Every non-null value other than a byte array, numbers included, is passed through
            // escapeLiteral as its toString form; a byte array is written as a blob literal and
            // a null value is written as the bare word null.
            String value = valueEntry.getValue() == null ? "null"
                    : valueEntry.getValue() instanceof byte[]
                    ? SqlUtils.toBlobLiteral((byte[]) valueEntry.getValue())
                    : SqlUtils.escapeLiteral(valueEntry.getValue().toString());

            builder.append(separator);
            builder.append(column);
            builder.append(" = ");
            builder.append(value);

            separator = ", ";
        }

        // Without a criterion no WHERE clause is written, so the update applies to every row.
        if (mWhere != null) {
            builder.append(" ");
            builder.append("WHERE");
            builder.append(" ");
            builder.append(mWhere.toString());
        }

        return builder.toString();
    }
}
