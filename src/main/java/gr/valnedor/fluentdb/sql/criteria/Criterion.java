/*
 * Subclasses write their SQL in build(), which toString returns. The static factories build a
 * criterion and then pass its operands to collect, which records the values of value operands in
 * operand order.
 */
package gr.valnedor.fluentdb.sql.criteria;

import gr.valnedor.fluentdb.sql.projections.Projection;

import java.util.ArrayList;
import java.util.List;

/**
 * A condition of a WHERE or ON clause. Its value operands are written as ? parameters; getValues()
 * gives their values in the same order, to bind with the statement.
 */
public abstract class Criterion {

    private final List<String> mValues = new ArrayList<>();

    public static Criterion between(Projection search, Projection min, Projection max) {
        return new BetweenCriterion(search, min, max).collect(search, min, max);
    }

    public static Criterion notBetween(Projection search, Projection min, Projection max) {
        return new BetweenCriterion(true, search, min, max).collect(search, min, max);
    }

    /**
     * Columns have a null value and are skipped, so between(column("age"), value(18), value(30))
     * records "18" and "30". Each call appends, so collecting the same operands twice repeats
     * them.
     */
    Criterion collect(Projection... operands) {

        for (Projection operand : operands) {
            if (operand.getValue() != null) mValues.add(operand.getValue());
        }

        return this;
    }

    public String[] getValues() {
        // A new array on each call.
        return mValues.toArray(new String[0]);
    }

    protected abstract String build();

    @Override
    public String toString() {
        return build();
    }
}
