/*
 * Backs a team picker list in which each row is a checked text view showing a team's title with
 * its icon scaled to a square size from a dimension resource. The layout, single- or multi-choice,
 * is fixed when the adapter is built. Scaled icons are cached by drawable resource id, so each is
 * decoded and resized once per adapter.
 */
package gr.melmerix.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import androidx.collection.SparseArrayCompat;

import gr.melmerix.ObjMiTeam;
import gr.melmerix.R;
import gr.melmerix.activities.TeamSelectorActivity;

import java.util.ArrayList;

public class AdapterTeamChoiceList extends BaseAdapter {
    private ArrayList<ObjMiTeam> itemslist = new ArrayList<>();
    private TeamSelectorActivity context;
    LayoutInflater mInflater;
    private SparseArrayCompat<Drawable> drawableArray;
    private final int imageSize;

    private boolean singleSelection = false;

    public AdapterTeamChoiceList(TeamSelectorActivity context, ArrayList<ObjMiTeam> itemsList, boolean singleSelection) {

        this.context = context;

        // A null list leaves the adapter empty rather than failing in getCount.
        if (itemsList != null)
            this.itemslist = itemsList;

        this.singleSelection = singleSelection;

        mInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final Resources res = context.getResources();
        imageSize = res.getDimensionPixelSize(R.dimen.suggested_ui_press_element);
        // Sized to the team count only as a hint; entries are added lazily in getView.
        drawableArray = new SparseArrayCompat<>(this.itemslist.size());
    }

    @Override
    public int getCount() {
        return itemslist.size();
    }

    @Override
    public ObjMiTeam getItem(int position) {
        return itemslist.get(position);
    }

    /**
     * Uses the team's own id, which with hasStableIds true assumes ids are unique across the list.
     */
    @Override
    public long getItemId(int position) {
        return itemslist.get(position).id;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View row = convertView;
        if (convertView == null) {

            // The layout is chosen only at inflation; because singleSelection never changes,
            // recycled rows always match it.
            if (singleSelection)
                row = mInflater.inflate(R.layout.list_item_single_choice, null);
            else
                row = mInflater.inflate(R.layout.list_item_multi_choice, null);

            holder = new ViewHolder();
            holder.tvTitle = (CheckedTextView) row.findViewById(R.id.textViewTitle);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        ObjMiTeam team = itemslist.get(position);

        // Keyed by drawable resource id, so teams sharing an icon share one scaled drawable.
        Drawable d = drawableArray.get(team.drawableRes);
        if (d == null) {
            d = resizeImage(context, team.drawableRes, imageSize, imageSize);
            drawableArray.put(team.drawableRes, d);
        }

        holder.tvTitle.setText(team.titleRes);
        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);

        return row;
    }

    /**
     * Scales each axis independently to exactly w by h, so aspect ratio is not kept: a 96 by 48
     * icon resized to 48 by 48 uses factors 0.5 and 1.0. The filter flag smooths the result.
     */
    private static Drawable resizeImage(Context context, int res, int w, int h) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), res);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = (float) w / width;
        float scaleHeight = (float) h / height;
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap resizedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, width, height, matrix, true);

        return new BitmapDrawable(context.getResources(), resizedBitmap);
    }

    class ViewHolder {
        CheckedTextView tvTitle;
    }

    /**
     * Drops the cached drawables when the garbage collector finalizes the adapter.
     */
    @Override
    protected void finalize() throws Throwable {
        if (drawableArray != null) {
            drawableArray.clear();
            drawableArray = null;
        }
        super.finalize();
    }
}
