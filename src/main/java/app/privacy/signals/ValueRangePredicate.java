/*
 * Validates integer field values according to a mode fixed at construction. The and, or and negate
 * methods ignore the mode and use Predicate's default behavior.
 */
package app.privacy.signals;

import java.util.List;
import java.util.function.Predicate;

public final class ValueRangePredicate implements Predicate {
    public final int mode;

    public ValueRangePredicate(int mode) {
        this.mode = mode;
    }

    // Modes 0 and 1 accept lists whose entries all lie in 0..2; any other mode accepts a single value of 1 or 2.
    @Override
    public final boolean test(Object obj) {
        List<Integer> values;
        switch (this.mode) {
            case 0:
            case 1:
                values = (List<Integer>) obj;
                // An empty list passes, and a null entry throws NullPointerException on unboxing.
                // For example, [0, 2, 1] passes while [0, 3] fails at 3.
                for (Integer num : values) {
                    int intValue = num;
                    if (intValue < 0 || intValue > 2) {
                        return false;
                    }
                }
                return true;
            default:
                // In this branch obj must be an Integer, and a list throws ClassCastException.
                Integer num2 = (Integer) obj;
                return num2.intValue() >= 1 && num2.intValue() <= 2;
        }
    }

    @Override
    public final Predicate and(Predicate other) {
        int i = this.mode;
        return Predicate.super.and(other);
    }

    @Override
    public final Predicate negate() {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        int i = this.mode;
        return Predicate.super.or(other);
    }
}
