/*
 * Declares, per field, what a column needs: its name, its SQLite type and its constraints. Runtime
 * retention lets FieldMetadata read it by reflection.
 */
package gr.valnedor.fluentdb.dao.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a {@link Table} class as a column; the name defaults to the field's name, and a
 * foreign key is declared by naming the table and column it references.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    /**
     * Empty means FieldMetadata uses the field's own name.
     */
    String name() default "";

    /** The SQLite type, such as INTEGER, REAL, TEXT or BLOB. */
    String type();

    boolean primaryKey() default false;

    boolean ascending() default true;

    boolean autoIncrement() default false;

    boolean nullable() default true;

    boolean unique() default false;

    /**
     * Left empty, isForeignKey reports false whatever foreignColumn holds.
     */
    String foreignTable() default "";

    String foreignColumn() default "";
}
