/*
 * Renders one join clause for a QueryBuilder's FROM part: a static factory picks the join keyword
 * and target, on optionally attaches a condition, and toString writes the keyword, the target and,
 * if a condition is set, ON with it in parentheses.
 */
package gr.valnedor.fluentdb.sql;

import gr.valnedor.fluentdb.sql.criteria.Criterion;

public class Join {

    private static final String JOIN = "JOIN";
    private static final String LEFT_JOIN = "LEFT JOIN";
    private static final String INNER_JOIN = "INNER JOIN";
    private static final String CROSS_JOIN = "CROSS JOIN";

    private From mFrom;
    private String mOperator;
    private Criterion mCriterion;

    public static Join join(From from) {
        return new Join(JOIN, from);
    }

    /**
     * The only factory taking a bare table name; it wraps the name with From.table, while the
     * others take a ready From.
     */
    public static Join leftJoin(String table) {
        return new Join(LEFT_JOIN, From.table(table));
    }

    public static Join leftJoin(From from) {
        return new Join(LEFT_JOIN, from);
    }

    public static Join innerJoin(From from) {
        return new Join(INNER_JOIN, from);
    }

    public static Join crossJoin(From from) {
        return new Join(CROSS_JOIN, from);
    }

    private Join(String operator, From from) {
        mOperator = operator;
        mFrom = from;
    }

    /**
     * Replaces any earlier condition; without a call the clause has no ON part, as for a CROSS
     * JOIN.
     */
    public Join on(Criterion criterion) {
        mCriterion = criterion;
        return this;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        builder.append(mOperator);
        builder.append(" ");
        builder.append(mFrom.toString());

        if (mCriterion != null) {
            builder.append(" ");
            builder.append("ON");
            builder.append(" ");
            // The parentheses keep a compound condition grouped as one ON expression.
            builder.append("(");
            builder.append(mCriterion.toString());
            builder.append(")");
        }

        return builder.toString();
    }
}
