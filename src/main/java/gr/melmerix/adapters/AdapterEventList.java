/*
 * Adapts a list of TvEvent items for a ListView, showing the title and time on each row. A
 * relative-date header appears only on the first row of each run of events that share a date,
 * which gives a grouped schedule. Rows are recycled through a ViewHolder and cannot be selected.
 */
package gr.melmerix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import gr.melmerix.R;
import gr.melmerix.Static;
import gr.melmerix.parse.json.program.TvEvent;

import java.util.ArrayList;

public class AdapterEventList extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final Context context;
    /**
     * Never null: a null list passed to the constructor becomes an empty one.
     */
    private ArrayList<TvEvent> listItems;

    public static class ViewHolder {

        TextView tvHeader;
        TextView tvTitle;
        TextView tvSummary;
    }

    public AdapterEventList(Context context, ArrayList<TvEvent> items) {
        super();

        this.context = context;

        if (items != null) {
            listItems = items;
        }
        else {
            listItems = new ArrayList<>();
        }

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int pos) {
        return listItems.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public boolean isEnabled(int pos) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        TvEvent item = listItems.get(position);

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_time_head, null);
            holder = new ViewHolder();

            holder.tvTitle = convertView.findViewById(R.id.textViewTitle);
            holder.tvSummary = convertView.findViewById(R.id.textViewSummary);
            holder.tvHeader = convertView.findViewById(R.id.list_header_title);

            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(item.getTitle());
        holder.tvSummary.setText(item.getTime());
        // The header text is set on every row, and differentDate decides whether it is visible.
        // The text comes from getScheduleDate, while grouping compares getDate.
        holder.tvHeader.setText(Static.getRelativeDate(context, item.getScheduleDate()));

        // With dates A, A, B, headers show at positions 0 and 2 and are hidden at 1. Visibility is
        // reset both ways because rows are recycled.
        if (differentDate(position, item.getDate())) {
            holder.tvHeader.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvHeader.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Row 0 always starts a group. Other rows compare their date with the previous row's, so the
     * list must be ordered by date, or the same date can show more than one header.
     */
    private boolean differentDate(int index, final String dateTime) {

        if (index == 0) {
            return true;
        }

        String previousDate = listItems.get(index - 1).getDate();
        return !dateTime.equals(previousDate);
    }

    /**
     * Empties the list without notifying the ListView, so the caller has to refresh it.
     */
    public void clear() {
        listItems.clear();
    }
}
