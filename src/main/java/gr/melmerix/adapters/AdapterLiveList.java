/*
 * Lists live items grouped under tag headers. Each row shows either a match with two team logos or
 * a single titled item. The list is kept by reference from the caller, not copied, both in the
 * constructor and in setData. For each row getView binds text and logos, chooses between a score
 * and a date with time, and repositions the middle text block by item kind. It shows the tag
 * header only when differentCategory finds a tag change from the previous row.
 */
package gr.melmerix.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import gr.melmerix.R;
import gr.melmerix.fragments.LiveListLoaderFragment;
import gr.melmerix.parse.json.live.Live;

import java.util.ArrayList;

public class AdapterLiveList extends BaseAdapter {

	private ArrayList<Live> listItems;
	private final LayoutInflater mInflater;
	private final Context context;
	private DisplayImageOptions options;

	public AdapterLiveList(LiveListLoaderFragment fragment, ArrayList<Live> liveSet) {
		super();
		context = fragment.getActivity();
		if (liveSet != null) {
			listItems = liveSet;
		} else {
			listItems = new ArrayList<>();
		}

		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// ARGB_8888 keeps full 32-bit colour with alpha for the logos. Images are cached in memory
		// and on disk.
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	@Override
	public int getCount() {
		return listItems.size();
	}

	@Override
	public Object getItem(int position) {
		return listItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ViewHolder {
		LinearLayout lMiddle;
		TextView tvGroupName;
		TextView tvHomeTeam;
		TextView tvAwayTeam;
		TextView tvDate;
		TextView tvTime;
		ImageView ivHomeIcon;
		ImageView ivAwayIcon;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		View v = convertView;

		if (v == null) {
			v = mInflater.inflate(R.layout.list_live_item, null);

			holder = new ViewHolder();

			holder.tvGroupName = (TextView) v.findViewById(R.id.list_item_title);

			holder.lMiddle = (LinearLayout) v.findViewById(R.id.layoutMidTexts);
			holder.tvHomeTeam = (TextView) v.findViewById(R.id.textViewHome);
			holder.tvAwayTeam = (TextView) v.findViewById(R.id.textViewAway);

			holder.tvDate = (TextView) v.findViewById(R.id.textViewMidLarge);
			holder.tvTime = (TextView) v.findViewById(R.id.textViewMidSmall);

			holder.ivHomeIcon = (ImageView) v.findViewById(R.id.imageViewHome);
			holder.ivAwayIcon = (ImageView) v.findViewById(R.id.imageViewAway);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		Live item = listItems.get(position);
		String tagName = item.getTagDisplayName();
		holder.tvGroupName.setText(tagName);

		holder.tvHomeTeam.setText(item.getHomeTeam());
		holder.tvAwayTeam.setText(item.getAwayTeam());

		if (item.getHomeLogo() != null) {
			String imageUrl = item.getHomeLogo().trim();
			ImageLoader.getInstance().displayImage(imageUrl, holder.ivHomeIcon, options);
		} else {
			// With no logo, any pending load for this recycled view is cancelled before the image
			// is cleared. This stops an earlier row's image from arriving later and filling the
			// view.
			ImageLoader.getInstance().cancelDisplayTask(holder.ivHomeIcon);
			holder.ivHomeIcon.setImageDrawable(null);
		}

		if (item.getAwayLogo() != null) {
			String imageUrl = item.getAwayLogo().trim();
			ImageLoader.getInstance().displayImage(imageUrl, holder.ivAwayIcon, options);
		} else {
			ImageLoader.getInstance().cancelDisplayTask(holder.ivAwayIcon);
			holder.ivAwayIcon.setImageDrawable(null);
		}

		// A score replaces the date. Without a score, a known start date shows the date and time.
		// Otherwise the score text is shown alone with the time line hidden.
		if (item.showScore()) {
			holder.tvDate.setText(item.getScore());
			holder.tvTime.setVisibility(View.GONE);
		} else {
			if (item.getStartingDate() != null) {
				holder.tvDate.setText(item.getDate());
				holder.tvTime.setText(item.getTime());
				holder.tvTime.setVisibility(View.VISIBLE);
			} else {
				holder.tvDate.setText(item.getScore());
				holder.tvTime.setVisibility(View.GONE);
			}
		}

		// New params are built on every bind, so rules from a previously bound row do not carry
		// over. setMargins takes pixels, here 3 on each side.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(3, 3, 3, 3);
		if (item.isMatch()) {
			holder.tvAwayTeam.setVisibility(View.VISIBLE);
			holder.ivHomeIcon.setVisibility(View.VISIBLE);
			holder.ivAwayIcon.setVisibility(View.VISIBLE);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params.addRule(RelativeLayout.CENTER_VERTICAL);
			holder.lMiddle.setLayoutParams(params);
		} else {
			// Non-match rows reuse the home-team text for the title, hide the away team and both
			// logos, and push the middle block to the right.
			holder.tvHomeTeam.setText(item.getTitle());
			holder.tvAwayTeam.setVisibility(View.GONE);
			holder.ivHomeIcon.setVisibility(View.GONE);
			holder.ivAwayIcon.setVisibility(View.GONE);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.addRule(RelativeLayout.CENTER_VERTICAL);
			holder.lMiddle.setLayoutParams(params);
		}

		if (differentCategory(position, tagName)) {
			holder.tvGroupName.setVisibility(View.VISIBLE);

		} else {
			holder.tvGroupName.setVisibility(View.GONE);
		}

		return v;
	}

	/**
	 * Returns true at row 0 and wherever the tag differs from the previous row's tag. Headers
	 * therefore appear once per run of equal adjacent tags.
	 */
	private boolean differentCategory(int position, String tagName) {
		if (position == 0) {
			return true;
		} else {
			String previousTag = listItems.get(position - 1).getTagDisplayName();
			return !tagName.equals(previousTag);
		}
	}

	/**
	 * Clears the shared list itself, so the caller's list empties too, and no notify follows.
	 */
	public void clear() {
		listItems.clear();
	}

	/**
	 * Keeps the given list by reference, and a null list becomes an empty one.
	 */
	public void setData(ArrayList<Live> items) {
		if (items != null) {
			listItems = items;
		} else {
			listItems = new ArrayList<>();
		}
		notifyDataSetChanged();
	}
}
