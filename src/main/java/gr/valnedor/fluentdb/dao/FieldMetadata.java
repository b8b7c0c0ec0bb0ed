/*
 * Wraps one reflected field together with its column annotation and answers what a table
 * definition needs. Most answers return the annotation's value unchanged; only the column name and
 * the foreign-key flag are worked out.
 */
package gr.valnedor.fluentdb.dao;

import gr.valnedor.fluentdb.dao.annotations.Column;

import java.lang.reflect.Field;

/**
 * The column that one {@link Column} field of a model class stands for.
 */
public class FieldMetadata {

    private final Field mField;
    private final Column mColumn;

    /**
     * Package-private, so instances come from this package, such as from
     * AnnotationParser.getColumnInfo.
     */
    FieldMetadata(Field field, Column column) {
        mField = field;
        mColumn = column;
    }

    public String getColumnName() {
        // An empty name falls back to the field's name: a field title with no name gives title,
        // and one named post_title gives post_title.
        return mColumn.name().isEmpty() ? mField.getName() : mColumn.name();
    }

    public String getColumnType() {
        return mColumn.type();
    }

    public boolean isPrimaryKey() {
        return mColumn.primaryKey();
    }

    public boolean isPrimaryKeyAsc() {
        return mColumn.ascending();
    }

    public boolean isPrimaryKeyAutoIncremented() {
        return mColumn.autoIncrement();
    }

    public boolean isColumnNull() {
        return mColumn.nullable();
    }

    public boolean isColumnUnique() {
        return mColumn.unique();
    }

    public boolean isForeignKey() {
        // Only the table name decides this; foreignColumn is not checked and may be empty here.
        return !mColumn.foreignTable().isEmpty();
    }

    public String getForeignTableName() {
        return mColumn.foreignTable();
    }

    public String getForeignColumnName() {
        return mColumn.foreignColumn();
    }
}
