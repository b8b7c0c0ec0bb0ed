/*
 * Assembles a SQLite SELECT statement from fluent calls and renders it in toString. select, from,
 * join and orderBy append to lists across repeated calls, dropping null entries, while where,
 * isDistinct and limit overwrite a single setting. toString writes the clauses in SQL order:
 * DISTINCT, the projection list or * when none was given, the comma-separated FROM list, the
 * joins, WHERE, ORDER BY, then LIMIT and OFFSET. Nothing checks that from was called, so with no
 * tables the text has FROM followed by nothing.
 */
package gr.valnedor.fluentdb.sql;

import gr.valnedor.fluentdb.Utils;
import gr.valnedor.fluentdb.sql.criteria.Criterion;
import gr.valnedor.fluentdb.sql.projections.Projection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QueryBuilder {

    /**
     * Sentinel meaning no LIMIT clause; since limit stores its argument unchecked, limit(-1) also
     * leaves the clause out.
     */
    private static final int NO_LIMIT = -1;

    private List<Projection> mSelect;
    private List<From> mFrom;
    private List<Join> mJoin;
    private Criterion mWhere;
    private List<Order> mOrderBy;
    private boolean mIsDistinct;
    private int mLimit;
    private int mOffset;

    public QueryBuilder() {

        mSelect = new ArrayList<>();
        mFrom = new ArrayList<>();
        mJoin = new ArrayList<>();
        mWhere = null;
        mOrderBy = new ArrayList<>();
        mIsDistinct = false;
        mLimit = NO_LIMIT;
        mOffset = 0;
    }

    public QueryBuilder isDistinct() {

        mIsDistinct = true;
        return this;
    }

    public QueryBuilder select(String... columnNames) {

        if (columnNames == null) {
            throw new NullPointerException("Argument [columns] cannot be NULL.");
        }

        // Null names leave null slots here; the Projection overload removes them after its
        // emptiness check.
        Projection[] projections = new Projection[columnNames.length];

        for (int i = 0; i < columnNames.length; i++) {

            String column = columnNames[i];

            if (column != null) {
                projections[i] = Projection.column(column);
            }
        }

        return select(projections);
    }

    public QueryBuilder select(Projection... projections) {

        // Rejection is left to Utils.isArrayEmpty, which per the message covers null, empty and
        // all-null arrays.
        if (Utils.isArrayEmpty(projections)) {
            throw new NullPointerException(
                    "Argument [projections] cannot be NULL, empty or consist of NULL objects only.");
        }

        List<Projection> columns = Utils.arrayToList(projections);
        // Passing Collections.singleton(null) makes removeAll drop every null element, not only
        // the first.
        columns.removeAll(Collections.singleton(null));

        mSelect.addAll(columns);

        return this;
    }

    public QueryBuilder from(String... tableNames) {

        if (tableNames == null) {
            throw new NullPointerException("Argument [tables] cannot be NULL.");
        }

        From[] fromList = new From[tableNames.length];

        for (int i = 0; i < tableNames.length; i++) {

            String table = tableNames[i];

            if (table != null) {
                fromList[i] = From.table(table);
            }
        }

        return from(fromList);
    }

    public QueryBuilder from(From... fromList) {

        if (Utils.isArrayEmpty(fromList)) {
            throw new NullPointerException("Argument [fromList] cannot be NULL, empty or " +
                    "consist of NULL objects only.");
        }

        List<From> tables = Utils.arrayToList(fromList);
        tables.removeAll(Collections.singleton(null));

        mFrom.addAll(tables);

        return this;
    }

    public QueryBuilder join(Join... joinList) {

        if (Utils.isArrayEmpty(joinList)) {
            throw new NullPointerException("Argument [joinList] cannot be NULL, empty or consist" +
                    " of NULL objects only.");
        }

        List<Join> joins = Utils.arrayToList(joinList);
        joins.removeAll(Collections.singleton(null));

        mJoin.addAll(joins);

        return this;
    }

    /**
     * A second call discards the first condition, and passing null removes the WHERE clause.
     */
    public QueryBuilder where(Criterion where) {

        mWhere = where;
        return this;
    }

    public QueryBuilder orderBy(Order... orderList) {

        if (Utils.isArrayEmpty(orderList)) {
            throw new NullPointerException("Argument [orderList] cannot be NULL, empty or consist" +
                    " of NULL objects only.");
        }

        List<Order> orders = Utils.arrayToList(orderList);
        orders.removeAll(Collections.singleton(null));

        mOrderBy.addAll(orders);

        return this;
    }

    /**
     * Offset 0 means no OFFSET clause is written.
     */
    public QueryBuilder limit(int limit) {
        return limit(limit, 0);
    }

    public QueryBuilder limit(int limit, int offset) {

        mLimit = limit;
        mOffset = offset;
        return this;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        String separator;

        builder.append("SELECT");
        builder.append(" ");

        if (mIsDistinct) {

            builder.append("DISTINCT");
            builder.append(" ");
        }

        // With no projections the query selects every column.
        if (mSelect.isEmpty()) {

            builder.append("*");

        } else {

            separator = "";

            for (Projection projection : mSelect) {

                builder.append(separator);
                builder.append(projection.toString());
                separator = ",";
            }
        }

        builder.append(" ");
        builder.append("FROM");
        builder.append(" ");

        separator = "";

        for (From from : mFrom) {

            builder.append(separator);
            builder.append(from.toString());
            separator = ",";
        }

        // Joins follow the whole FROM list, each preceded by a space, so two tables and one left
        // join give FROM a,b LEFT JOIN c.
        if (!mJoin.isEmpty()) {

            for (Join join : mJoin) {

                builder.append(" ");
                builder.append(join.toString());
            }
        }

        if (mWhere != null) {

            builder.append(" ");
            builder.append("WHERE");
            builder.append(" ");
            builder.append(mWhere.toString());
        }

        if (!mOrderBy.isEmpty()) {

            builder.append(" ");
            builder.append("ORDER BY");
            builder.append(" ");
            separator = "";

            for (Order order : mOrderBy) {

                builder.append(separator);
                builder.append(order.toString());
                separator = ",";
            }
        }

        // Example: limit(10, 20) appends " LIMIT 10 OFFSET 20", while limit(10) appends only "
        // LIMIT 10".
        if (mLimit != NO_LIMIT) {

            builder.append(" ");
            builder.append("LIMIT");
            builder.append(" ");
            builder.append(mLimit);

            // OFFSET is written only alongside LIMIT, so an offset given with limit(-1, 5) is
            // dropped.
            if (mOffset != 0) {

                builder.append(" ");
                builder.append("OFFSET");
                builder.append(" ");
                builder.append(mOffset);
            }
        }

        return builder.toString();
    }
}
