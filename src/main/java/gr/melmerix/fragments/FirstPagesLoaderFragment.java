/*
 * Shows newspaper front pages in a right-side navigation drawer by fetching Atom feeds one at a
 * time through a single loader ID. The nested Data holder tracks which feeds have arrived:
 * onCreateLoader asks it for the next URL, and onLoadFinished records the result and restarts the
 * same loader until every flag is set. It then gives the grouped feeds to the adapter, or shows a
 * no-data empty view. A click finds the entry's index in a flattened feed built from those groups
 * and opens that index. The header title follows the adapter's loaded items only between onResume
 * and onPause.
 */
package gr.melmerix.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import gr.valnedor.utils.HelperUtils;
import gr.melmerix.ELVManager;
import gr.melmerix.IFManager;
import gr.melmerix.Open;
import gr.melmerix.R;
import gr.melmerix.Static;
import gr.melmerix.adapters.AdapterPagesList;
import gr.melmerix.network.RESTLoader;
import gr.melmerix.network.ResponseData;
import gr.melmerix.parse.json.feed.Entry;
import gr.melmerix.parse.json.feed.Feed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirstPagesLoaderFragment extends NavigationDrawerFragment implements LoaderManager.LoaderCallbacks<RESTLoader.RESTResponse> {

	protected static final String TAG                                      = FirstPagesLoaderFragment.class.getSimpleName();

	private static class Data {

		private static final String POLITICAL_NEWSPAPERS_URL = "https://frontpages.example/public/xml/atom?widgetId=2";
		private static final String SPORT_NEWSPAPERS_URL     = "https://frontpages.example/public/xml/atom?widgetId=6";
		private static final String SUNDAY_NEWSPAPERS_URL    = "https://frontpages.example/public/xml/atom?widgetId=4";

		private LinkedHashMap<String, Feed> mFeeds;
		private boolean                     mIsPoliticalNewspapersLoaded;
		private boolean                     mIsSportNewspapersLoaded;
		private boolean                     mIsSundayNewspapersLoaded;

		public Data() {

			reset();
		}

		public boolean isDataLoaded() {

			// Each cycle needs all three flags, but reset pre-sets either the political or the
			// Sunday flag, so a cycle makes two requests.
			return mIsSportNewspapersLoaded && mIsPoliticalNewspapersLoaded && mIsSundayNewspapersLoaded;
		}

		public String getNextNewspaperUrl() {

			// The fixed order is sport, then political, then Sunday; null is returned once every
			// flag is set.
			String url = null;

			if (!mIsSportNewspapersLoaded) {
				url = SPORT_NEWSPAPERS_URL;
			} else if (!mIsPoliticalNewspapersLoaded) {
				url = POLITICAL_NEWSPAPERS_URL;
			} else if (!mIsSundayNewspapersLoaded) {
				url = SUNDAY_NEWSPAPERS_URL;
			}

			return url;
		}

		public void setNewspaperData(final Context context, final Feed newspapers) {

			if (mFeeds == null) {
				mFeeds = new LinkedHashMap<String, Feed>();
			}

			// The incoming feed is credited to whichever URL is still pending, so this relies on
			// results arriving in the same order onCreateLoader requested them.
			final String url = getNextNewspaperUrl();

			// After everything is loaded, further calls change nothing.
			if (TextUtils.isEmpty(url)) {
				return;
			}

			switch (url) {
				case SPORT_NEWSPAPERS_URL:
					// The flag is set even for a null feed, so a failed request still advances the
					// sequence; it just adds no group.
					mIsSportNewspapersLoaded = true;
					if (newspapers != null) {
						// Groups are keyed by localized title, and the LinkedHashMap keeps request
						// order, so sport always comes first.
						mFeeds.put(context.getString(R.string.newspapers_widget_title_sport), new Feed(newspapers));
					}
					break;
				case POLITICAL_NEWSPAPERS_URL:
					mIsPoliticalNewspapersLoaded = true;
					if (newspapers != null) {
						mFeeds.put(context.getString(R.string.newspapers_widget_title_politics), new Feed(newspapers));
					}
					break;
				case SUNDAY_NEWSPAPERS_URL:
					mIsSundayNewspapersLoaded = true;
					if (newspapers != null) {
						mFeeds.put(context.getString(R.string.newspapers_widget_title_sunday), new Feed(newspapers));
					}
					break;
				default:
					throw new IllegalStateException("Cannot assign newspapers data based on URL [" + url + "].");
			}
		}

		public LinkedHashMap<String, Feed> getData() {

			return mFeeds;
		}

		public Feed getAggregatedFeed() {

			// Initiate aggregated feed.
			final Feed aggregatedFeed = new Feed();
			final List<Entry> entries = new ArrayList<Entry>();

			// Iterate through "categories" and add all of their feed entries to our list.
			if (mFeeds != null) {
				for (Map.Entry<String, Feed> entry : mFeeds.entrySet()) {
					// This is overwritten on each pass, so the last stored group's updated value
					// wins.
					aggregatedFeed.setUpdated(entry.getValue().getUpdated());
					entries.addAll(entry.getValue().getEntries());
				}
			}

			// Update feed entries and return aggregated feed.
			aggregatedFeed.setEntries(entries);

			return aggregatedFeed;
		}

		public void reset() {

			// On Sunday, political is marked done, giving the sequence sport then Sunday; on other
			// days Sunday is marked done, giving sport then political.
			mIsSportNewspapersLoaded = false;

			//ALWAYS CHECK IF SUNDAY
			final Calendar calendar = Calendar.getInstance();
			final int isSunday = calendar.get(Calendar.DAY_OF_WEEK);
			if (isSunday == Calendar.SUNDAY) { //sunday
				mIsPoliticalNewspapersLoaded = true;
				mIsSundayNewspapersLoaded = false;
			} else  {
				mIsPoliticalNewspapersLoaded = false;
				mIsSundayNewspapersLoaded = true;
			}

			// Dropping the map keeps groups from an earlier cycle out of the next one.
			mFeeds = null;
		}
	}

	private class OnPageLoadedListener implements AdapterPagesList.OnItemLoadedListener {

		@Override
		public void onItemLoaded(final String pageTitle, final Entry pageEntry) {

			// The header title shows the title of the page the adapter last reported as loaded.
			textViewTitle.setText(pageTitle);
		}
	}

	/**
	 * This is both the loader ID and the ID passed to Open.openFirstPage; it is set in
	 * onCreateView from Static.firstpages.titleRes.
	 */
	private int             LOADER_URL_FEED;
	private AdapterPagesList  mAdapter;
	private Data              mData;
	private View              mEmptyView;
	private ListView          mListView;
	private OnPageLoadedListener mOnPageLoadedListener;
	private TextView          textViewDate;
	private TextView          textViewTitle;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		//CREATE VIEW
		final View view = inflater.inflate(R.layout.list_ptr_title_date, null);

		//INITIALIZE LOADER ID FROM STATIC VALUE
		LOADER_URL_FEED = Static.firstpages.titleRes;

		//BIND LIST AND EMPTY VIEW
		mListView = (ListView) view.findViewById(android.R.id.list);
		mEmptyView = view.findViewById(android.R.id.empty);
		mListView.setEmptyView(mEmptyView);
		mEmptyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				onRefresh();
			}
		});
		// The empty view starts in the START state, and tapping it triggers a full reload.
		emptyListView(ELVManager.EmptyType.START);

		//BIND DATE IN USE AND CAPITALIZE TITLE
		textViewDate = (TextView) view.findViewById(R.id.textViewDate);
		textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
		if (textViewTitle != null) {
			final String title = textViewTitle.getText().toString();
			if (title != null) {
				textViewTitle.setText(HelperUtils.capitalizeGreek(title));
			}
		}

		IFManager.initScroller(mListView);

		//CREATE ADAPTER
		mAdapter = new AdapterPagesList(getActivity());

		//OPEN FEED (NEWSPAPER) ACCORDING CLICK POSITION
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Get clicked item.
				final Entry entry = mAdapter.getItem(position).second;
				// Items with no entry, for example if the adapter holds pairs without one, are
				// ignored.
				if (entry == null) {
					return;
				}

				// Get correct position.
				final Feed aggregatedFeed = mData.getAggregatedFeed();
				// The match is by reference, not equality, so it only succeeds when the adapter
				// holds the same Entry objects as the stored feeds. Example: with 3 sport entries
				// and 2 political entries, the second political entry is at index 4. If no match
				// is found, nothing opens.
				int correctPosition = -1;
				for (int i = 0; i < aggregatedFeed.getEntries().size(); i++) {
					if (entry == aggregatedFeed.getEntries().get(i)) {
						correctPosition = i;
						break;
					}
				}

				// Open correct position.
				if (correctPosition != -1) {
					Open.openFirstPage(getBaseActivity(), aggregatedFeed, correctPosition, LOADER_URL_FEED);
				}
			}
		});
		mListView.setAdapter(mAdapter);

		// Create data object.
		mData = new Data();

		// Create on item loaded adapter listener.
		mOnPageLoadedListener = new OnPageLoadedListener();

		//LOAD FEED
		getLoaderManager().restartLoader(LOADER_URL_FEED, null, this);

		//RETURN VIEW
		return view;
	}

	@Override
	public void onResume() {

		super.onResume();

		// Set on item loaded listener.
		mAdapter.setOnItemLoadedListener(mOnPageLoadedListener);
	}

	@Override
	public void onPause() {

		super.onPause();

		// Remove on item loaded listener.
		mAdapter.setOnItemLoadedListener(null);
	}

	@Override
	protected boolean hasPullToRefresh() {

		return false;
	}

	public void onRefresh() {

		//DO NOT PROCEED IF FRAGMENT IS NOT LOADED
		if (!isAdded()) return;

		setRefreshing(true);

		//RELOAD ALL NEWSPAPERS DATA
		mData.reset();
		getLoaderManager().restartLoader(LOADER_URL_FEED, null, this);
	}

	@Override
	public Loader<RESTLoader.RESTResponse> onCreateLoader(final int id, final Bundle args) {

		// Returns null for a foreign ID or when nothing is left to fetch.
		if ((id == LOADER_URL_FEED)&&(!mData.isDataLoaded())) {
			Uri uri = Uri.parse(mData.getNextNewspaperUrl());
			return new RESTLoader(getActivity(), RESTLoader.HTTPVerb.GET, uri, RESTLoader.RData.FEED_ATOM);
		} else {
			return null;
		}
	}

	@Override
	public void onLoadFinished(final Loader<RESTLoader.RESTResponse> loader, final RESTLoader.RESTResponse response) {

		if (loader.getId() == LOADER_URL_FEED) {
			final int code = response.getCode();
			final ResponseData data = response.getData();
			// Only 2xx codes count as success. Any other code is recorded as null, so that feed is
			// marked done without a group.
			if ((code > 199) && (code < 300)) {
				mData.setNewspaperData(getActivity(), ((data != null) ? data.getFeed() : null));
			} else {
				mData.setNewspaperData(getActivity(), null);
			}

			if (mData.isDataLoaded()) {
				// An empty aggregate means every request failed or returned no entries.
				if (!mData.getAggregatedFeed().getEntries().isEmpty()) {
					mAdapter.setItems(mData.getData());
					textViewDate.setText(mData.getAggregatedFeed().getDate());
				} else {
					emptyListView(ELVManager.EmptyType.NO_DATA);
				}

				// The refresh indicator is stopped only after the whole cycle finishes, not after
				// each feed.
				setRefreshComplete();
			} else {
				// Restarting the same ID makes onCreateLoader build a loader for the next pending
				// URL.
				getLoaderManager().restartLoader(LOADER_URL_FEED, null, this);
			}
		}
	}

	@Override
	public void onLoaderReset(final Loader<RESTLoader.RESTResponse> loader) {

		if (loader.getId() == LOADER_URL_FEED) {
			// Clears both the stored data and the adapter, and shows the no-data state.
			emptyListView(ELVManager.EmptyType.NO_DATA);
			mData.reset();
			mAdapter.clear();
		}
	}

	private void emptyListView(final ELVManager.EmptyType type) {

		ELVManager.updateEmptyView(getActivity(), mListView, mEmptyView, type, ELVManager.ScreenType.FIRSTPAGES);
	}

	@Override
	public void setUp(DrawerLayout drawerLayout) {

		// The drawer is attached on the END side, using the right-hand drawer view.
		super.setUp(R.id.navigation_drawer_right, drawerLayout, Gravity.END);
	}
}
