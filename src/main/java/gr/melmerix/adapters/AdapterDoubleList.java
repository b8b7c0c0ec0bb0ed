/*
 * Adapts a list of PlayerGroup items for a ListView, showing a home and an away player name on
 * each row. A view type given at construction decides whether the away column and its separator
 * are shown or hidden. Rows are recycled through a ViewHolder kept in each view's tag and cannot
 * be selected.
 */
package gr.melmerix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import gr.melmerix.R;
import gr.melmerix.parse.json.live.in.PlayerGroup;

import java.util.ArrayList;

public class AdapterDoubleList extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final Context context;
    /**
     * Kept by reference and not copied, so clear() empties the caller's list. It must not be null,
     * because getCount reads its size directly.
     */
    private ArrayList<PlayerGroup> itemslist;
    /**
     * Set once in the constructor and applied to every row in getView.
     */
    private boolean isDoubleView;

    /**
     * Caches the row's child views so recycled rows skip repeated findViewById calls.
     */
    public static class ViewHolder {

        public View layoutSeperator;
        TextView tvHomePlayer;
        TextView tvAwayPlayer;
    }

    public AdapterDoubleList(Context context, ArrayList<PlayerGroup> items, int viewType) {
        super();

        this.context = context;
        itemslist = items;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Any non-zero type selects the two-column layout. For example, 0 gives single rows and 1
        // or 2 give double rows.
        isDoubleView = viewType != 0;
    }

    @Override
    public int getCount() {
        return itemslist.size();
    }

    @Override
    public PlayerGroup getItem(int pos) {
        return itemslist.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public boolean isEnabled(int pos) {
        // Returning false makes every row non-clickable and non-selectable.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        PlayerGroup item = itemslist.get(position);

        if (convertView == null) {
            // Inflated with no parent. The holder is stored as the tag so the else branch can
            // recover it.
            convertView = mInflater.inflate(R.layout.list_item_double, null);
            holder = new ViewHolder();

            holder.layoutSeperator = convertView.findViewById(R.id.viewSeperator);
            holder.tvHomePlayer = convertView.findViewById(R.id.textViewHomePlayer);
            holder.tvAwayPlayer = convertView.findViewById(R.id.textViewAwayPlayer);

            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvHomePlayer.setText(item.getHomePlayerName());
        holder.tvAwayPlayer.setText(item.getAwayPlayerName());

        // Both branches set visibility explicitly, because a recycled row must not keep the state
        // of its previous use.
        if (isDoubleView) {
            holder.layoutSeperator.setVisibility(View.VISIBLE);
            holder.tvAwayPlayer.setVisibility(View.VISIBLE);
        }
        else {
            holder.layoutSeperator.setVisibility(View.GONE);
            holder.tvAwayPlayer.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Empties the list without notifyDataSetChanged, so the caller must trigger a redraw.
     */
    public void clear() {
        itemslist.clear();
    }

    /**
     * Swaps in a new list reference and redraws the view.
     */
    public void setPlayers(ArrayList<PlayerGroup> items) {
        itemslist = items;
        notifyDataSetChanged();
    }
}
