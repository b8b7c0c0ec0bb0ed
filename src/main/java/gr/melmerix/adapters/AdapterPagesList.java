/*
 * Flattens a key-ordered map of feeds into one row list for a ListView, pairing each entry with
 * its feed key and inserting placeholder rows at fixed indices for banner ads. setItems builds
 * that list and notifies the view. getView then uses the row index alone to choose the row kind: a
 * content row shows the entry's title and image and reports it to an optional listener, while an
 * ad row creates or swaps a banner through AdManager.
 */
package gr.melmerix.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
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

import gr.melmerix.AdManager;
import gr.melmerix.R;
import gr.melmerix.Static;
import gr.melmerix.parse.json.feed.Entry;
import gr.melmerix.parse.json.feed.Feed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Content adapter
 */
public class AdapterPagesList extends BaseAdapter {

    /**
     * Indices of ad rows in the final list, with earlier ad rows counted; getItemViewType,
     * setItems and the ad-unit choice all read this array, so its order sets which unit each slot
     * gets.
     */
    private static final int[] AD_POSITIONS = {3, 8, 13};

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Shows one default drawable while loading, for a null URL and on failure; images are cached
     * in memory and on disk, and RGB_565 stores two bytes per pixel instead of four, dropping
     * alpha.
     */
    private DisplayImageOptions mOptions;
    private List<Pair<String, Entry>> mEntries;
    private OnItemLoadedListener mOnItemLoadedListener;

    public AdapterPagesList(Context context) {
        super();
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.s24m_default_fp)
                .showImageForEmptyUri(R.drawable.s24m_default_fp)
                .showImageOnFail(R.drawable.s24m_default_fp)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Starts with an empty list so getCount and getItem never see a null list before data
        // arrives.
        setItems(null);
    }

    /**
     * Two types make the ListView pass getView only convertViews of the same kind, so a recycled
     * ad row never reaches the title-and-image binder and its holder casts find the fields they
     * expect.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        for (int adPos : AD_POSITIONS) {
            if (position == adPos) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public int getCount() {
        return mEntries.size();
    }

    @Override
    public Pair<String, Entry> getItem(int position) {
        return mEntries.get(position);
    }

    /**
     * Ids are row positions, so they shift whenever setItems inserts or changes rows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        switch (getItemViewType(position)) {
            case 1:
                row = createContentView(position, convertView, R.layout.item_adtech_ad);
                break;
            default:
            case 0:
                Pair<String, Entry> item = getItem(position);
                row = createContentView(convertView, item.second, R.layout.list_firstpage_item);
                // Fires on every bind, so scrolling back to a row reports its entry again.
                if (mOnItemLoadedListener != null) {
                    mOnItemLoadedListener.onItemLoaded(item.first, item.second);
                }
                break;
        }

        return row;
    }

    /**
     * A new row caches its title and image views in a tag, and a recycled row reuses them; when
     * the entry has no large image, it falls back to a 620-wide outer image.
     */
    private View createContentView(View convertView, Entry entry, int layout) {
        ViewHolder viewHolder;
        View row = convertView;
        if (convertView == null) {
            row = mInflater.inflate(layout, null);
            viewHolder = new ViewHolder();
            viewHolder.tvTitle = (TextView) row.findViewById(R.id.textViewTitle);
            viewHolder.ivImage = (ImageView) row.findViewById(R.id.imageViewImage);

            row.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) row.getTag();
        }

        viewHolder.tvTitle.setText(entry.getTitle());

        String imageUrl = entry.getLargeImage();
        if (imageUrl == null) {
            imageUrl = entry.getOuterImage(Static.ImageWidth.w620, Static.ImageMethod.BINARY);
        }
        ImageLoader.getInstance().displayImage(imageUrl, viewHolder.ivImage, mOptions);
        return row;
    }

    /**
     * Overload keyed by position rather than entry, for ad rows; its holder carries only the
     * banner container and the current banner.
     */
    private View createContentView(int position, View convertView, int layout) {
        ViewHolder viewHolder;
        View row = convertView;
        if (convertView == null) {
            row = mInflater.inflate(layout, null);
            viewHolder = new ViewHolder();
            viewHolder.bannerContainer = (ViewGroup) row.findViewById(R.id.banner_container);

            row.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) row.getTag();
        }

        // load correct ad
        int resId = 0;
        // Slots map in order to three unit ids: position 3 uses the first, 8 the second, 13 the
        // third.
        if (AD_POSITIONS[0] == position) {
            resId = R.string.headlines1_unit_id;
        } else if (AD_POSITIONS[1] == position) {
            resId = R.string.headlines2_unit_id;
        } else if (AD_POSITIONS[2] == position) {
            resId = R.string.headlines3_unit_id;
        }
        String adUnitId = resId != 0 ? row.getContext().getString(resId) : "";

        // A recycled row already showing the requested unit keeps its banner with no new request;
        // a different unit, or no banner yet, collapses the container to zero height and loads a
        // fresh banner.
        if (viewHolder.bannerView != null) {
            String currentAdUnitId = viewHolder.bannerView.getAdUnitId();

            if (!currentAdUnitId.equals(adUnitId)) {
                viewHolder.bannerContainer.getLayoutParams().height = 0;
                viewHolder.bannerContainer.requestLayout();

                viewHolder.bannerView = AdManager.replaceBanner(viewHolder.bannerView, AdSize.LARGE_BANNER, adUnitId);
                AdManager.loadBanner(viewHolder.bannerView);
            }
        } else {
            viewHolder.bannerContainer.getLayoutParams().height = 0;
            viewHolder.bannerContainer.requestLayout();

            viewHolder.bannerView = AdManager.createBanner(viewHolder.bannerContainer, AdSize.LARGE_BANNER, adUnitId);
            AdManager.loadBanner(viewHolder.bannerView);
        }

        return row;
    }

    /**
     * Entries follow the map's iteration order, feed by feed, each paired with its feed key; a
     * null map leaves the list empty. A placeholder takes the key of the entry it pushes down and
     * holds an empty Entry.
     */
    public void setItems(final LinkedHashMap<String, Feed> parsedFirstpageList) {
        mEntries = new ArrayList<>();
        if (parsedFirstpageList != null) {
            for (Map.Entry<String, Feed> item : parsedFirstpageList.entrySet()) {
                for (Entry entry : item.getValue().getEntries()) {
                    mEntries.add(new Pair<String, Entry>(item.getKey(), entry));
                }
            }
        }

        for (int i = 0; i < mEntries.size(); i++) {
            Pair<String, Entry> item = mEntries.get(i);

            final String key = item.first;
            final Entry entry = item.second;

            // Inserting at i pushes the current entry to i+1, so later slots count the inserted
            // rows. A slot is filled only if the list reaches that index. 5 entries become 6 rows
            // with one ad, and 12 entries become 15 rows with ads at 3, 8 and 13.
            for (int adPos : AD_POSITIONS) {
                if (i == adPos) {
                    mEntries.add(i, new Pair<String, Entry>(key, new Entry()));
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Empties the row list in place without notifying observers.
     */
    public void clear() {
        mEntries.clear();
    }

    public void setOnItemLoadedListener(OnItemLoadedListener onItemLoadedListener) {
        mOnItemLoadedListener = onItemLoadedListener;
    }

    public static class ViewHolder {
        ImageView ivImage;
        TextView tvTitle;

        ViewGroup bannerContainer;
        PublisherAdView bannerView;
    }

    public interface OnItemLoadedListener {
        void onItemLoaded(String key, Entry entry);
    }

}
