/*
 * Supplies navigation menu rows. Each row is a CheckedTextView with a title and a pressed-effect
 * icon, with a divider below every row except the one at index last. Icons are built once per
 * drawable resource and kept in a SparseArrayCompat keyed by that resource id. Every row that uses
 * the same icon shares the cached drawable.
 */
package gr.melmerix.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import androidx.collection.SparseArrayCompat;

import gr.valnedor.utils.widget.PressedEffectStateListDrawable;
import gr.melmerix.ObjMenuItem;
import gr.melmerix.R;

import java.util.ArrayList;

public class AdapterMenuList extends BaseAdapter {

	private ArrayList<ObjMenuItem> itemslist;
	private final Context context;
	private final int selectionColor;
	private int last;
	private SparseArrayCompat<Drawable> drawablePressedArray;

	public AdapterMenuList(Context context1, ArrayList<ObjMenuItem> items) {
		super();
		context = context1;
		itemslist = items;
		// Index of the row without a divider, fixed from the list size at construction.
		last = items.size() - 1;

		// This is a colour resource id, not a resolved colour, and it is passed to
		// PressedEffectStateListDrawable as is.
		selectionColor = R.color.icons_color;
		drawablePressedArray = new SparseArrayCompat<>();
	}

	@Override
	public int getCount() {
		return itemslist.size();
	}

	@Override
	public ObjMenuItem getItem(int position) {
		return itemslist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return itemslist.get(position).id;
	}

	class ViewHolder {
		CheckedTextView tvTitle;
		View vDivider;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		View v = convertView;

		if (v == null) {
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = mInflater.inflate(R.layout.list_menu_item, null);
			holder = new ViewHolder();

			holder.tvTitle = (CheckedTextView) v.findViewById(R.id.list_item_title);
			holder.vDivider = v.findViewById(R.id.list_item_divider);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		ObjMenuItem item = itemslist.get(position);
		// The item's id is also stored on the row view, as a string, under key_menu_id.
		v.setTag(R.id.key_menu_id, String.valueOf(item.id));
		// A positive titleRes is treated as a string resource; otherwise the item's url text is
		// shown.
		if (item.titleRes > 0) {
			holder.tvTitle.setText(item.titleRes);
		} else {
			holder.tvTitle.setText(item.url);
		}

		// The cache lookup is keyed by drawableRes, so the pressed-effect drawable is created only
		// on the first row that needs that icon.
		Drawable drawable = drawablePressedArray.get(item.drawableRes);
		if (drawable == null) {
			drawable = new PressedEffectStateListDrawable(context, item.drawableRes, selectionColor);
			drawablePressedArray.put(item.drawableRes, drawable);
		}

		holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

		// Only the row at the stored last index hides its divider, so the final menu entry has
		// none.
		if (position == last) {
			holder.vDivider.setVisibility(View.GONE);
		} else {
			holder.vDivider.setVisibility(View.VISIBLE);
		}
		return v;
	}

	@Override
	protected void finalize() throws Throwable {
		// Empties and drops the drawable cache when the adapter is finalized.
		if (drawablePressedArray != null) {
			drawablePressedArray.clear();
			drawablePressedArray = null;
		}
		super.finalize();
	}
}
