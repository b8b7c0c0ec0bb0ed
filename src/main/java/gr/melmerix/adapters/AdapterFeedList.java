/*
 * Adapts a news Feed for a ListView, mixing article rows with ad banner rows. The constructor and
 * setFeed insert blank Entry placeholders at the fixed AD_POSITIONS. getItemViewType then maps
 * each position to a large first-article layout, an ad row or a standard article row, and getView
 * builds or recycles the matching view. Images load through Universal Image Loader, and
 * getTruePosition converts a list position back to an index that skips the inserted ads.
 */
package gr.melmerix.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.taboola.android.TaboolaWidget;

import gr.melmerix.AdManager;
import gr.melmerix.R;
import gr.melmerix.Static;
import gr.melmerix.parse.json.feed.Entry;
import gr.melmerix.parse.json.feed.Feed;

public class AdapterFeedList extends BaseAdapter {

    /**
     * Positions in the final list, after insertion, where banner rows appear. They are in
     * ascending order and six apart, so inserting them in order keeps every later position valid.
     */
    private static final int[] AD_POSITIONS = new int[]{4, 10, 16, 22, 28, 34, 40};
    private static final int TABOOLA_POSITION = 10;
    private final LayoutInflater mInflater;
    private final Context context;
    private final Resources resources;
    private Feed feedItem;

    /**
     * Options for the standard rows, using the small default drawable. optionsLarge uses the
     * larger first-row default. Both cache in memory and on disk and decode as RGB_565, which
     * takes half the memory of ARGB_8888.
     */
    private DisplayImageOptions options;
    private DisplayImageOptions optionsLarge;
    private boolean mIsHome;
    /**
     * The list position that gets the large first-article layout.
     */
    private int firstItemPos = 0;

    public static class ViewHolder {

        TextView tvTitle;
        TextView tvTag;
        ImageView ivImage;
        TaboolaWidget taboolaWidget;
        ViewGroup bannerContainer;
        PublisherAdView bannerView;
    }

    public AdapterFeedList(Context context, Feed items, boolean isHome) {

        super();

        this.context = context;

        if (items != null) {
            feedItem = items;
        }
        else {
            feedItem = new Feed();
        }

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        resources = this.context.getResources();

        // Each insertion shifts later entries down, so positions refer to the grown list. For
        // example, 12 entries receive ads at 4 and 10, because the size becomes 13 and then 14,
        // which is less than 16. With exactly 4 entries an ad is appended at the end, and with 3
        // none are added.
        for (int pos : AD_POSITIONS) {
            if (pos <= feedItem.getEntries().size()) {
                feedItem.addEntry(pos, new Entry());
            }
        }

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.s24m_default)
                .showImageForEmptyUri(R.drawable.s24m_default)
                .showImageOnFail(R.drawable.s24m_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        optionsLarge = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.s24m_default_first)
                .showImageForEmptyUri(R.drawable.s24m_default_first)
                .showImageOnFail(R.drawable.s24m_default_first)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        mIsHome = isHome;

    }

    @Override
    public int getCount() {
        return feedItem.getEntries().size();
    }

    @Override
    public Object getItem(int pos) {
        return feedItem.getEntries().get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Types 0, 1 and 3 are the ones getItemViewType produces. Each is built by a different
     * createContentView overload keyed by its argument order.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Entry item = feedItem.getEntries().get(position);

        int type = getItemViewType(position);

        switch (type) {
            case 0:
                convertView = createContentView(convertView, position, item, R.layout.list_article_item_first);
                convertView.setVisibility(View.VISIBLE);
                break;

            case 1:
                convertView = createContentView(convertView, position, item, R.layout.list_article_item);
                convertView.setVisibility(View.VISIBLE);
                break;

            case 2:
                convertView = createContentView();
                convertView.setVisibility(View.GONE);
                break;

            case 3:
                convertView = createContentView(position, convertView, R.layout.item_adtech_ad);
                break;

            case 4:
                convertView = createTaboolaContentView();
                break;

            default:
                break;
        }

        return convertView;
    }

    /**
     * Inflates a new view and starts fetching content on every call, without recycling a previous
     * view.
     */
    private View createTaboolaContentView() {

        View returnView = mInflater.inflate(R.layout.item_taboola, null);

        ViewHolder holder = new ViewHolder();
        holder.taboolaWidget = returnView.findViewById(R.id.taboolaView);

        holder.taboolaWidget.fetchContent();

        return returnView;
    }

    private View createContentView() {
        return mInflater.inflate(R.layout.empty, null);
    }

    /**
     * Builds or recycles an ad row. The position and the home flag choose the ad unit string; for
     * example, position 10 on the home feed uses the second home unit. Only AD_POSITIONS reach
     * this method through getItemViewType, and an unmatched position falls back to an empty unit
     * id.
     */
    private View createContentView(int position, View convertView, int resourceId) {

        ViewHolder holder = null;
        if (convertView == null) {

            convertView = mInflater.inflate(resourceId, null);
            holder = new ViewHolder();

            holder.bannerContainer = convertView.findViewById(R.id.banner_container);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        String adUnitId;
        int unitId = 0;

        if (mIsHome) {
            if (AD_POSITIONS[0] == position) {
                unitId = R.string.home_first_article_banner_unit_id;
            }
            else if (AD_POSITIONS[1] == position) {
                unitId = R.string.home_second_article_banner_unit_id;

            }
            else if (AD_POSITIONS[2] == position) {
                unitId = R.string.home_third_article_banner_unit_id;
            }
            else if (AD_POSITIONS[3] == position) {
                unitId = R.string.home_fourth_article_banner_unit_id;
            }
            else if (AD_POSITIONS[4] == position) {
                unitId = R.string.home_5_article_banner_unit_id;
            }
            else if (AD_POSITIONS[5] == position) {
                unitId = R.string.home_6_article_banner_unit_id;
            }
            else if (AD_POSITIONS[6] == position) {
                unitId = R.string.home_7_article_banner_unit_id;
            }
        }
        else {
            if (AD_POSITIONS[0] == position) {
                unitId = R.string.inner_first_article_banner_unit_id;
            }
            else if (AD_POSITIONS[1] == position) {
                unitId = R.string.inner_second_article_banner_unit_id;

            }
            else if (AD_POSITIONS[2] == position) {
                unitId = R.string.inner_third_article_banner_unit_id;
            }
            else if (AD_POSITIONS[3] == position) {
                unitId = R.string.inner_fourth_article_banner_unit_id;
            }
            else if (AD_POSITIONS[4] == position) {
                unitId = R.string.inner_5_article_banner_unit_id;
            }
            else if (AD_POSITIONS[5] == position) {
                unitId = R.string.inner_6_article_banner_unit_id;
            }
            else if (AD_POSITIONS[6] == position) {
                unitId = R.string.inner_7_article_banner_unit_id;
            }
        }

        if (unitId != 0) {
            adUnitId = resources.getString(unitId);
        }
        else {
            adUnitId = "";
        }

        // A recycled row keeps its banner when the unit id matches, which avoids reloading the
        // same ad. A different id collapses the container to height 0, replaces the banner and
        // loads it again.
        if (holder.bannerView != null) {

            if (!holder.bannerView.getAdUnitId().equals(adUnitId)) {

                holder.bannerContainer.getLayoutParams().height = 0;
                holder.bannerContainer.requestLayout();

                holder.bannerView = AdManager.replaceBanner(holder.bannerView, AdSize.MEDIUM_RECTANGLE, adUnitId);
                AdManager.loadBanner(holder.bannerView);
            }
        }
        else {
            // The first use of this row view sets the container height to 0, then creates and
            // loads a medium-rectangle banner inside it.
            holder.bannerContainer.getLayoutParams().height = 0;
            holder.bannerContainer.requestLayout();
            holder.bannerView = AdManager.createBanner(holder.bannerContainer, AdSize.MEDIUM_RECTANGLE, adUnitId);
            AdManager.loadBanner(holder.bannerView);
        }

        return convertView;
    }

    /**
     * Binds an article row. The first row uses the w300 image with optionsLarge. Standard rows use
     * the w220advertorial image instead and grey out titles the user has already visited.
     */
    private View createContentView(View convertView, int position, Entry item, int resourceId) {

        ViewHolder holder = null;
        if (convertView == null) {

            convertView = mInflater.inflate(resourceId, null);
            holder = new ViewHolder();

            holder.tvTitle = convertView.findViewById(R.id.textViewTitle);
            holder.ivImage = convertView.findViewById(R.id.imageViewImage);
            holder.tvTag = convertView.findViewById(R.id.textViewTag);

            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(item.getTitle());

        switch (item.getTagLabelType()) {
            case VIDEO:
                holder.tvTag.setText(R.string.video);
                holder.tvTag.setVisibility(View.VISIBLE);
                break;

            default:
                holder.tvTag.setVisibility(View.GONE);
                break;
        }

        String imageUrl = item.getOuterImage(Static.ImageWidth.w300, Static.ImageMethod.ALTERNATES);

        if (resourceId == R.layout.list_article_item) {
            imageUrl = item.getOuterImage(Static.ImageWidth.w220advertorial, Static.ImageMethod.ALTERNATES);
            Static.ExtendedBoolean visited = item.isVisited(context);

            // Both colours are set explicitly so a recycled row never keeps the previous article's
            // visited colour.
            if (visited == Static.ExtendedBoolean.TRUE) {
                holder.tvTitle.setTextColor((resources.getColor(R.color.list_text_lightgrey)));
            }
            else {
                holder.tvTitle.setTextColor((resources.getColor(R.color.primary_dark)));
            }

            ImageLoader.getInstance().displayImage(imageUrl, holder.ivImage, options);
        }
        else {
            ImageLoader.getInstance().displayImage(imageUrl, holder.ivImage, optionsLarge);
        }

        return convertView;
    }

    /**
     * Empties the feed without notifyDataSetChanged, so a redraw is left to the caller.
     */
    public void clear() {
        feedItem.clear();
    }

    @Override
    public int getViewTypeCount() {
        // ListView keeps one recycle pool per type, so every type returned must stay between 0 and
        // 4.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {

        for (int pos : AD_POSITIONS) {
            if (position == pos) {
                return 3;
            }
        }

        if (position == firstItemPos) {
            return 0;
        }

        return 1;
    }

    public void setFeed(Feed feed) {

        // Works on a copy made with new Feed(feed). The loop reads the size on each pass, so
        // entries inserted earlier move later ad positions within reach.
        feedItem = new Feed(feed);
        for (int i = 0; i < feedItem.getEntries().size(); i++) {

            Entry entry = feedItem.getEntries().get(i);

            for (int pos : AD_POSITIONS) {
                // A placeholder is inserted only when the entry at that index has a non-null id.
                // For example, 11 real entries receive ads at 4 and then 10 as the size grows to
                // 12 and 13.
                if (i == pos && entry.getId() != null) {
                    feedItem.addEntry(i, new Entry());
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Clears the visited flags and redraws so title colours revert to primary_dark.
     */
    public void resetVisited() {

        if (feedItem != null) {
            feedItem.clearVisited();
        }

        notifyDataSetChanged();
    }

    /**
     * Subtracts the ads that come strictly before pos. For example, pos 12 passes the ads at 4 and
     * 10 and returns 10, while pos 4 returns 4 because its own ad is not counted.
     */
    public int getTruePosition(int pos) {

        int numberOfAdsInChronologicalOrder = 0;
        for (int myPos : AD_POSITIONS) {
            if (pos > myPos) {
                numberOfAdsInChronologicalOrder++;
            }
        }

        return pos - numberOfAdsInChronologicalOrder;
    }
}
