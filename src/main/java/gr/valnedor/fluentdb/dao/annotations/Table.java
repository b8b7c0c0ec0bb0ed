/*
 * Names the table a model class maps to; runtime retention lets AnnotationParser.getTableInfo find
 * it, and the name has no default.
 */
package gr.valnedor.fluentdb.dao.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model class as a table of the given name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {

    String name();
}
