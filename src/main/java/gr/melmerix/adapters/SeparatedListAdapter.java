/*
 * Flattens several adapters into one list, each section being a title row followed by its
 * adapter's rows. A title sits in the header ArrayAdapter at the same index as its section, so
 * addSection keeps the two lists in step. Every position is mapped back to a section and row by
 * locate, which walks the sections in order.
 */
package gr.melmerix.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list of sections, each a title row (the header layout, a TextView) followed by the rows of its
 * own adapter.
 */
public class SeparatedListAdapter extends BaseAdapter {

    private final ArrayAdapter<String> headers;
    private final ArrayList<Adapter> sections = new ArrayList<Adapter>();

    public SeparatedListAdapter(Context context, int headerLayout) {
        headers = new ArrayAdapter<String>(context, headerLayout);
    }

    /** Title rows whose text goes into the view headerText of the header layout. */
    public SeparatedListAdapter(Context context, int headerLayout, int headerText) {
        headers = new ArrayAdapter<String>(context, headerLayout, headerText);
    }

    public void addSection(String title, Adapter adapter) {
        headers.add(title);
        sections.add(adapter);
        notifyDataSetChanged();
    }

    /**
     * The section of a position, and in it the row: -1 for the section's title.
     */
    private int[] locate(int position) {
        for (int section = 0; section < sections.size(); section++) {
            // Each section takes its rows plus one for the title; e.g. with sections of 2 and 3
            // rows, position 0 is the first title (row -1), 3 is the second title, and 5 is row 1
            // of the second section.
            int size = sections.get(section).getCount() + 1;
            if (position < size) return new int[]{section, position - 1};
            position -= size;
        }
        // Reached for positions past the last row, and for any position when there are no
        // sections.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Adapter adapter : sections) count += adapter.getCount() + 1;
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? headers.getItem(at[0]) : sections.get(at[0]).getItem(at[1]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        int count = 1;
        // Type 0 is the title row, and each section then gets its own block of types, so sections
        // never share recycled views.
        for (Adapter adapter : sections) count += adapter.getViewTypeCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        if (at[1] < 0) return 0;
        int type = 1;
        // Shifts the section's own type past the blocks of the sections before it; e.g. with two
        // sections of one type each, rows of the second section get type 2.
        for (int section = 0; section < at[0]; section++) type += sections.get(section).getViewTypeCount();
        return type + sections.get(at[0]).getItemViewType(at[1]);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Title rows can't be clicked or selected.
        return locate(position)[1] >= 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] at = locate(position);
        // convertView always comes from a row of the same view type, so each adapter only ever
        // gets its own views back.
        return at[1] < 0 ? headers.getView(at[0], convertView, parent) : sections.get(at[0]).getView(at[1], convertView, parent);
    }
}
