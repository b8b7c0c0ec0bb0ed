/*
 * Reads a model class's mapping by reflection. It returns the table annotation on the class and,
 * for each field that carries a column annotation, a FieldMetadata pairing the field with that
 * annotation. Both methods are static and keep no state.
 */
package gr.valnedor.fluentdb.dao;

import gr.valnedor.fluentdb.dao.annotations.Column;
import gr.valnedor.fluentdb.dao.annotations.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the {@link Table} and {@link Column} annotations of a model class.
 */
public final class AnnotationParser {

    /**
     * Only static methods, so no instances are made.
     */
    private AnnotationParser() {
    }

    /**
     * The class's {@link Table} annotation, or {@code null} if it has none.
     */
    public static Table getTableInfo(Class<?> modelClass) {
        return modelClass.getAnnotation(Table.class);
    }

    /**
     * The class's {@link Column} fields, in the order the class declares them.
     */
    public static List<FieldMetadata> getColumnInfo(Class<?> modelClass) {

        List<FieldMetadata> columns = new ArrayList<>();

        // Only fields the class declares itself are visited, of any visibility, and fields of
        // superclasses are skipped. A class with no annotated fields gives an empty list.
        for (Field field : modelClass.getDeclaredFields()) {

            Column column = field.getAnnotation(Column.class);

            if (column != null) {
                columns.add(new FieldMetadata(field, column));
            }
        }

        return columns;
    }
}
