/*
 * Produces a SQLite CREATE TABLE statement from a model class, reading the table name and
 * per-field column metadata through AnnotationParser in the constructor. toString first sorts the
 * columns into primary and foreign keys, then writes one definition per column, a table-level
 * PRIMARY KEY when more than one column is a key, and a FOREIGN KEY ... REFERENCES clause per
 * foreign key. The constructor rejects a null class, a class without the table annotation and one
 * with no columns, so toString always has at least one column to write.
 */
package gr.valnedor.fluentdb.sql;

import gr.valnedor.fluentdb.SqlUtils;
import gr.valnedor.fluentdb.dao.AnnotationParser;
import gr.valnedor.fluentdb.dao.FieldMetadata;
import gr.valnedor.fluentdb.dao.annotations.Table;
import gr.valnedor.fluentdb.sql.projections.Projection;

import java.util.ArrayList;
import java.util.List;

public class TableBuilder {

    private String mTable;
    private List<FieldMetadata> mColumns;

    public TableBuilder(Class<?> modelClass) {

        if (modelClass == null)
            throw new NullPointerException("Argument [type] cannot be NULL or empty.");

        // A null result here is how a missing table annotation is detected.
        Table tableInfo = AnnotationParser.getTableInfo(modelClass);

        if (tableInfo == null)
            throw new IllegalStateException(
                    "Class [" + modelClass.getSimpleName() + "] does not use @Table Annotation.");

        mTable = tableInfo.name();

        mColumns = AnnotationParser.getColumnInfo(modelClass);

        if (mColumns.isEmpty())
            throw new IllegalStateException(
                    "Class [" + modelClass.getSimpleName() + "] does not use any @Column " +
                            "Annotations.");
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        builder.append("CREATE");
        builder.append(" ");
        builder.append("TABLE");
        builder.append(" ");

        builder.append(From.table(mTable).toString());
        builder.append(" ");
        builder.append("(");

        // Fields
        String separator = "";
        // Becomes true only with two or more key columns; a single key column is declared inline
        // on its own definition instead.
        boolean tablePk = false;

        List<FieldMetadata> pks = new ArrayList<>();
        List<FieldMetadata> fks = new ArrayList<>();

        for (FieldMetadata column : mColumns) {

            if (column.isPrimaryKey()) {
                pks.add(column);
            }

            if (column.isForeignKey()) {
                fks.add(column);
            }
        }

        // Example: key columns id and code make tablePk true, so neither gets an inline PRIMARY
        // KEY and both go into one PRIMARY KEY (id,code) clause after the columns.
        if (pks.size() > 1) tablePk = true;

        for (FieldMetadata column : mColumns) {

            builder.append(separator);
            builder.append(Projection.column(column.getColumnName()));
            builder.append(" ");
            builder.append(column.getColumnType().toString());
            // This space is always written after the type so the constraint that follows is
            // separated from it.
            builder.append(" ");

            // Inline Primary Key
            if (column.isPrimaryKey() && !tablePk) {

                builder.append("PRIMARY KEY");
                builder.append(" ");

                if (column.isPrimaryKeyAsc())
                    builder.append("ASC");
                else
                    builder.append("DESC");

                if (column.isPrimaryKeyAutoIncremented()) {
                    builder.append(" ");
                    builder.append("AUTOINCREMENT");
                }
            } else {

                // Column Null
                if (column.isColumnNull()) {
                    builder.append("NULL");
                } else {
                    builder.append("NOT NULL");
                }

                // Column Unique
                if (column.isColumnUnique()) {
                    builder.append(" UNIQUE");
                }
            }

            separator = ",";
        }

        // Table Primary Key
        if (tablePk) {

            String innerSeparator = "";

            builder.append(separator);
            builder.append("PRIMARY KEY");
            builder.append(" ");
            builder.append("(");

            // separator is reused for the key list, so it is reset here; innerSeparator holds ","
            // once a key is written and restores the outer separator afterwards.
            separator = "";

            for (FieldMetadata pk : pks) {

                builder.append(separator);
                builder.append(SqlUtils.escapeIdentifier(pk.getColumnName()));

                separator = innerSeparator = ",";
            }

            builder.append(")");

            // This block runs only with two or more keys, so innerSeparator is "," here and the
            // foreign key clauses that follow stay comma-separated from the key clause.
            separator = innerSeparator;
        }

        // Foreign Key
        for (FieldMetadata fk : fks) {

            // separator is "," here from the column loop or the key block, so each foreign key
            // clause, the first included, starts with a comma.
            builder.append(separator);
            builder.append("FOREIGN KEY");
            builder.append("(");
            builder.append(SqlUtils.escapeIdentifier(fk.getColumnName()));
            builder.append(")");
            builder.append(" ");
            builder.append("REFERENCES");
            builder.append(" ");
            builder.append(From.table(fk.getForeignTableName()).toString());
            builder.append("(");
            builder.append(SqlUtils.escapeIdentifier(fk.getForeignColumnName()));
            builder.append(")");
        }

        builder.append(")");

        return builder.toString();
    }
}
