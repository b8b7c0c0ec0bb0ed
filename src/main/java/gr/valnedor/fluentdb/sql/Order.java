/*
 * Joins a column name and a direction keyword into one ORDER BY term, so Order.desc("date") prints
 * date DESC; the name goes in as given, unquoted.
 */
package gr.valnedor.fluentdb.sql;

/**
 * One ORDER BY item: a column and its direction.
 */
public class Order {

    private final String mOrder;

    private Order(String order) {
        mOrder = order;
    }

    public static Order asc(String column) {
        return new Order(column + " ASC");
    }

    public static Order desc(String column) {
        return new Order(column + " DESC");
    }

    @Override
    public String toString() {
        return mOrder;
    }
}
