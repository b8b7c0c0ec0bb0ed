/*
 * Builds the text of a SQLite INSERT statement for one table, filled either from column values
 * gathered into a ContentValues or from a QueryBuilder whose SELECT supplies the rows. Each put,
 * putAll and subQuery call returns the builder for chaining and records in mType which of the two
 * forms toString will emit, so the last such call decides the form. toString writes the INSERT
 * INTO prefix and table name, then hands off to appendValues or appendSubQuery.
 */
package gr.valnedor.fluentdb.sql;

import android.content.ContentValues;
import android.text.TextUtils;

import gr.valnedor.fluentdb.SqlUtils;

import java.util.Map;

public class InsertBuilder {

    /**
     * Which source toString renders; mType stays null until a put, putAll or subQuery call sets
     * it.
     */
    private enum Type {
        VALUES,
        SUB_QUERY
    }

    private String mTable;
    private QueryBuilder mSubQuery;
    /**
     * Created empty in the constructor and only ever added to, so values from earlier puts survive
     * a later subQuery call and are emitted again if a put follows it.
     */
    private ContentValues mContentValues;
    private Type mType;

    /**
     * Creates a new {@link InsertBuilder} instance.
     *
     * @param tableName the name of the table to insert to.
     */
    public InsertBuilder(String tableName) {

        // TextUtils.isEmpty covers both null and the empty string, so either is rejected before
        // any state is set.
        if (TextUtils.isEmpty(tableName)) {
            throw new NullPointerException("Argument [tableName] cannot be NULL or empty.");
        }

        mTable = tableName;
        mContentValues = new ContentValues();
    }

    public InsertBuilder put(String column, String value) {
        mType = Type.VALUES;
        mContentValues.put(column, value);
        return this;
    }

    public InsertBuilder put(String column, Byte value) {
        mType = Type.VALUES;
        mContentValues.put(column, value);
        return this;
    }

    public InsertBuilder put(String column, Short value) {
        mType = Type.VALUES;
        mContentValues.put(column, value);
        return this;
    }

    public InsertBuilder put(String column, Integer value) {
        mType = Type.VALUES;
        mContentValues.put(column, value);
        return this;
    }

    public InsertBuilder put(String column, Long value) {
        mType = Type.VALUES;
        mContentValues.put(column, value);
        return this;
    }

    public InsertBuilder put(String column, Float value) {
        mType = Type.VALUES;
        mContentValues.put(column, value);
        return this;
    }

    public InsertBuilder put(String column, Double value) {
        mType = Type.VALUES;
        mContentValues.put(column, value);
        return this;
    }

    public InsertBuilder put(String column, Boolean value) {
        mType = Type.VALUES;
        mContentValues.put(column, value);
        return this;
    }

    public InsertBuilder put(String column, byte[] value) {
        mType = Type.VALUES;
        mContentValues.put(column, value);
        return this;
    }

    /**
     * Merges rather than replaces: keys already present are overwritten, all others are kept.
     */
    public InsertBuilder putAll(ContentValues values) {
        mType = Type.VALUES;
        mContentValues.putAll(values);
        return this;
    }

    /**
     * Switches the form to SUB_QUERY without clearing collected values; a later put or putAll
     * switches it back.
     */
    public InsertBuilder subQuery(QueryBuilder subQuery) {
        mType = Type.SUB_QUERY;
        mSubQuery = subQuery;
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
     * The {@link ContentValues} set for this builder.
     *
     * @return the {@link ContentValues} set for this builder.
     */
    public ContentValues getValues() {
        // Returns the builder's own map, so changes made through it show up in the next toString.
        return mContentValues;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        builder.append("INSERT");
        builder.append(" ");
        builder.append("INTO");
        builder.append(" ");
        builder.append(From.table(mTable));
        builder.append(" ");

        // If no put, putAll or subQuery was ever called, mType is null and switching on it throws
        // NullPointerException.
        switch (mType) {

            case VALUES:
                appendValues(builder);
                break;
            case SUB_QUERY:
                appendSubQuery(builder);
                break;
            default:
                break;
        }

        return builder.toString();
    }

    private void appendValues(StringBuilder builder) {

        StringBuilder columnNames = new StringBuilder();
        StringBuilder columnValues = new StringBuilder();
        String separator = "";

        // Names and values are written into two parallel buffers in the same pass, so the nth
        // column name lines up with the nth value; two entries give two comma-joined names and two
        // comma-joined values.
        for (Map.Entry<String, Object> valueEntry : mContentValues.valueSet()) {

            String column = valueEntry.getKey();
            Object columnValue = valueEntry.getValue();

            columnNames.append(separator);
            columnNames.append(SqlUtils.escapeIdentifier(column));

            columnValues.append(separator);

            // Strings are escaped and quoted and byte arrays become blob literals; numbers, booleans
            // and null go in through their toString form, so a null value becomes the bare word null.
            if (columnValue instanceof String) {
                columnValues.append(SqlUtils.escapeLiteral((String) columnValue));
                columnValues.toString();
            } else if (columnValue instanceof byte[]) {
                columnValues.append(SqlUtils.toBlobLiteral((byte[]) columnValue));
            } else {
                columnValues.append(columnValue);
            }

            // Set only after the first entry, so later entries get a leading comma; with no values
            // at all both lists stay empty and the result ends in "() VALUES ()".
            separator = ",";
        }

        builder.append("(");
        builder.append(columnNames.toString());
        builder.append(")");
        builder.append(" ");
        builder.append("VALUES");
        builder.append(" ");
        builder.append("(");
        builder.append(columnValues.toString());
        builder.append(")");
    }

    private void appendSubQuery(StringBuilder builder) {

        // The sub-query follows the table name bare, as SQLite takes no parentheses around it.
        builder.append(mSubQuery.toString());
    }
}
