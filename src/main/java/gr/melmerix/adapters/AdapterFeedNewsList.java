/*
 * Feeds a news list in which banner-ad rows are mixed in at fixed indexes. Blank Entry
 * placeholders are added to the feed at the AD_POSITIONS indexes, and getItemViewType marks
 * exactly those indexes as type 1. getView therefore sends them to the banner builder and sends
 * every other row to the article builder. Article rows show a date header only where the feed
 * reports a date change, and visited entries are greyed out. getTruePosition maps a list index
 * back to an article index by discounting the ad slots before it.
 */
package gr.melmerix.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import gr.melmerix.AdManager;
import gr.melmerix.R;
import gr.melmerix.Static;
import gr.melmerix.parse.json.feed.Entry;
import gr.melmerix.parse.json.feed.Feed;

public class AdapterFeedNewsList extends BaseAdapter {

	/**
	 * List indexes, in ascending order, that hold ad rows. Each index also selects its own ad unit
	 * string in the banner builder, so a new index needs a matching branch there.
	 */
	private static final int[] AD_POSITIONS = { 6, 13, 24, 35, 46, 57 };

	private final LayoutInflater mInflater;
	private final Context context;
	private final Resources resources;
	private Feed feedItem;

	public AdapterFeedNewsList(Context context, Feed feedItem) {
		super();
		this.context = context;
		if (feedItem != null) {
			this.feedItem = feedItem;
		} else {
			this.feedItem = new Feed();
		}
		// A blank Entry is added at each ad index, so getCount and getItem include the ad rows.
		for (int position : AD_POSITIONS) {
			this.feedItem.addEntry(position, new Entry());
		}
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		resources = context.getResources();
	}

	@Override
	public int getCount() {
		return feedItem.getEntries().size();
	}

	@Override
	public Object getItem(int position) {
		return feedItem.getEntries().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ViewHolder {
		ViewGroup bannerContainer;
		PublisherAdView bannerView;

		TextView tvHeader;
		TextView tvTitle;
		TextView tvSummary;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		Entry p = feedItem.getEntries().get(position);
		int type = getItemViewType(position);

		switch (type) {
		case 0:
			v = createContentView(v, position, p);
			break;
		case 1:
			v = createContentView(position, v, R.layout.item_adtech_ad);
			break;
		}
		return v;
	}

	@Override
	public int getItemViewType(int position) {
		// Returns 1 only for an index listed in AD_POSITIONS and 0 otherwise. Together with
		// getViewTypeCount returning 2, this keeps recycled ad rows and article rows in separate
		// pools, so a convertView carries the holder its builder expects.
		for (int i : AD_POSITIONS) {
			if (position == i) {
				return 1;
			}
		}
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	private View createContentView(View v, int position, Entry p) {
		final ViewHolder holder;
		if (v == null) {
			v = mInflater.inflate(R.layout.list_item_time_head, null);
			holder = new ViewHolder();

			holder.tvTitle = (TextView) v.findViewById(R.id.textViewTitle);
			holder.tvSummary = (TextView) v.findViewById(R.id.textViewSummary);
			holder.tvHeader = (TextView) v.findViewById(R.id.list_header_title);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		// Any failure while binding is logged and the partly bound row is still returned, so one
		// bad entry does not stop the list from drawing.
		try {
			holder.tvTitle.setText(p.getTitle());
			holder.tvSummary.setText(p.getTime());
			holder.tvHeader.setText(p.getPublished() != null ? Static.getRelativeDate(context, p.getPublished()) : null);
			// The header is hidden unless differentDate reports a new date at this position.
			if (feedItem.differentDate(position, p.getDate())) {
				holder.tvHeader.setVisibility(View.VISIBLE);
			} else {
				holder.tvHeader.setVisibility(View.GONE);
			}

			if (p.isVisited(context) == Static.ExtendedBoolean.TRUE) {
				holder.tvTitle.setTextColor(resources.getColor(R.color.list_text_lightgrey));
				holder.tvSummary.setTextColor(resources.getColor(R.color.list_text_lightgrey));
			} else {
				holder.tvTitle.setTextColor(resources.getColor(R.color.list_text_article));
				holder.tvSummary.setTextColor(resources.getColor(R.color.list_text_article));
			}
		} catch (Exception e) {
			Log.e("Error", "", e);
		}
		return v;
	}

	private View createContentView(final int pos, View v, int layout) {
		final ViewHolder holder;
		if (v == null) {
			v = mInflater.inflate(layout, null);
			holder = new ViewHolder();
			holder.bannerContainer = v.findViewById(R.id.banner_container);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		// Each ad index picks its own unit id. A position outside AD_POSITIONS leaves resId at 0
		// and gives an empty unit id, but only type 1 rows reach this method.
		int resId = 0;

		if (AD_POSITIONS[0] == pos) {
			resId = R.string.inner_first_article_banner_unit_id;
		} else if (AD_POSITIONS[1] == pos) {
			resId = R.string.inner_second_article_banner_unit_id;
		} else if (AD_POSITIONS[2] == pos) {
			resId = R.string.inner_third_article_banner_unit_id;
		} else if (AD_POSITIONS[3] == pos) {
			resId = R.string.inner_fourth_article_banner_unit_id;
		} else if (AD_POSITIONS[4] == pos) {
			resId = R.string.inner_5_article_banner_unit_id;
		} else if (AD_POSITIONS[5] == pos) {
			resId = R.string.inner_6_article_banner_unit_id;
		}
		String adUnitId = resId != 0 ? resources.getString(resId) : "";

		// A recycled row whose banner already uses this unit id is left alone, so scrolling back
		// does not reload it. Otherwise the container is collapsed to zero height and the banner
		// is created or replaced, then loaded.
		if (holder.bannerView != null) {
			// if different adunit id, load new AD
			if (!holder.bannerView.getAdUnitId().equals(adUnitId)) {
				holder.bannerContainer.getLayoutParams().height = 0;
				holder.bannerContainer.requestLayout();
				holder.bannerView = AdManager.replaceBanner(holder.bannerView, AdSize.MEDIUM_RECTANGLE, adUnitId);
				AdManager.loadBanner(holder.bannerView);
			}
		} else {
			holder.bannerContainer.getLayoutParams().height = 0;
			holder.bannerContainer.requestLayout();
			holder.bannerView = AdManager.createBanner(holder.bannerContainer, AdSize.MEDIUM_RECTANGLE, adUnitId);
			AdManager.loadBanner(holder.bannerView);
		}

		return v;
	}

	/**
	 * Empties the feed without calling notifyDataSetChanged.
	 */
	public void clear() {
		feedItem.clear();
	}

	public void setFeed(Feed feed1) {
		if (feed1 != null) {
			feedItem = new Feed(feed1);
		} else {
			feedItem = new Feed();
		}
		// The loop bound is re-read on each pass, so inserted rows are counted. At each ad index
		// holding an entry with a non-null id, a blank Entry is added. An entry with a null id is
		// left alone, so a feed that already has blank entries at those indexes is not padded
		// twice.
		for (int position = 0; position < feedItem.getEntries().size(); position++) {
			Entry entry = feedItem.getEntries().get(position);
			for (int adPosition : AD_POSITIONS) {
				if (position == adPosition && entry.getId() != null) {
					feedItem.addEntry(position, new Entry());
				}
			}
		}
		notifyDataSetChanged();
	}

	public void resetVisited() {
		if (feedItem != null) {
			feedItem.clearVisited();
		}
		notifyDataSetChanged();
	}

	/**
	 * Counts the ad indexes strictly below the position and subtracts that count. For example,
	 * position 14 is past 6 and 13, so offset is 2 and the result is 12. An ad index itself is not
	 * counted, so position 6 maps to 6.
	 */
	public int getTruePosition(int position) {
		int offset = 0;
		for (int ad : AD_POSITIONS) {
			if (position > ad) {
				offset += 1;
			}
		}
		return position - offset;
	}
}
