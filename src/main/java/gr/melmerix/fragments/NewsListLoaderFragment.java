/*
 * Shows a paged news feed in a pull-to-refresh list, fetching each page with a REST loader that
 * always reuses one loader id. Page 1 is requested when the view is created or refreshed;
 * scrolling near the end asks the feed for its next page and restarts the same loader with that
 * page's URL. Each successful response is merged into the one Feed object shared with the adapter,
 * while last_requested_page and last_success_page stop duplicate requests and allow a failed page
 * to be retried. Tapping an entry marks it visited and opens it according to its tag type.
 */
package gr.melmerix.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import gr.melmerix.ELVManager;
import gr.melmerix.ObjMenuItem;
import gr.melmerix.Open;
import gr.melmerix.R;
import gr.melmerix.Static;
import gr.melmerix.TrackManager;
import gr.melmerix.adapters.AdapterFeedNewsList;
import gr.melmerix.network.RESTLoader;
import gr.melmerix.network.RESTLoader.HTTPVerb;
import gr.melmerix.network.RESTLoader.RData;
import gr.melmerix.network.RESTLoader.RESTResponse;
import gr.melmerix.network.ResponseData;
import gr.melmerix.parse.json.feed.Entry;
import gr.melmerix.parse.json.feed.Feed;

public class NewsListLoaderFragment extends BaseMainActivityFragment implements LoaderManager.LoaderCallbacks<RESTResponse>, OnRefreshListener {

    static final int MENU_MANUAL_REFRESH = 0;
    static final int MENU_DISABLE_SCROLL = MENU_MANUAL_REFRESH + 1;
    static final int MENU_SET_MODE = MENU_DISABLE_SCROLL + 1;

    private String URL;

    private ListView mListView;
    private View mEmptyView;
    private AdapterFeedNewsList mAdapter;

    private Feed myJSON;

    /**
     * Read from the title resource argument, so it is both the loader id and the value every
     * loader callback checks.
     */
    private int LOADER_URL_FEED;        //Unique Loader Identification

    /**
     * -1 means nothing requested or loaded yet; last_requested_page blocks repeat requests for the
     * page in flight, and last_success_page is what it rolls back to on failure.
     */
    private int last_requested_page = -1, last_success_page = -1;

    /**
     * The title resource is stored under both the string-id and loader-id keys, but onCreateView
     * reads the loader id from the string-id key with a fallback of 4.
     */
    public static NewsListLoaderFragment newInstance(ObjMenuItem item) {
        NewsListLoaderFragment mi = new NewsListLoaderFragment();

        Bundle args = new Bundle();
        args.putString("gr.melmerix.EXTRA_CONNECTION_URL", item.getURL());
        args.putInt("gr.melmerix.EXTRA_STRING_ID", item.titleRes);
        args.putInt("gr.melmerix.EXTRA_LOADER_ID", item.titleRes);
        args.putInt("resourse_icon_id", item.drawableRes);

        mi.setArguments(args);
        mi.setMenuId(item.id);
        return mi;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vRoot = inflater.inflate(R.layout.list_ptr, null);

        URL = getArguments().getString("gr.melmerix.EXTRA_CONNECTION_URL");
        LOADER_URL_FEED = getArguments().getInt("gr.melmerix.EXTRA_STRING_ID", 4);

        mListView = (ListView) vRoot.findViewById(android.R.id.list);
        mListView.setDrawSelectorOnTop(false);

        mEmptyView = vRoot.findViewById(android.R.id.empty);
        mListView.setEmptyView(mEmptyView);
        emptyListView(ELVManager.EmptyType.START);

        mListView.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Load the next page when the end of the list is near
                if (firstVisibleItem + visibleItemCount >= totalItemCount - 2) {
                    loaderLoadNext();
                }
            }
        });

        // The adapter holds this same Feed, which is later updated in place, so
        // notifyDataSetChanged is enough to show new pages.
        myJSON = new Feed();
        mAdapter = new AdapterFeedNewsList(getActivity(), myJSON);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Map the list position to the feed entry index
                final int pos = mAdapter.getTruePosition(position);
                if (myJSON != null && myJSON.hasEntry(pos)) {

                    myJSON.setVisited(getActivity(), pos);
                    mAdapter.notifyDataSetChanged();

                    boolean openArticle = true;

                    Entry entry = myJSON.getEntries().get(pos);
                    // Live entries open their alternate URL in a web view after an interstitial
                    // attempt; an empty URL ends the click with nothing opened.
                    if (entry.getTagLabelType() == Static.TabLabelTypes.LIVE) {
                        String url = entry.getAlternateUrl();
                        openArticle = false;

                        if (TextUtils.isEmpty(url)) return;

                        getMainActivity().tryToShowPublisherInterstitialAd(() -> Open.openWebviewURL(getContext(), entry.getTitle(), url, 0, 0, false));

                    } else if (entry.getTagLabelType() == Static.TabLabelTypes.WEB_TV) {
                        // Web TV entries get their host prefix rewritten and a query flag
                        // appended, and the URL, prefixed by the title when there is one, goes to
                        // the external opener.
                        String url = entry.getAlternateUrl().replace("www.sport24", "m.sport24") + "?sport24app=true";
                        String message = (TextUtils.isEmpty(entry.getTitle()) ? "" : entry.getTitle() + " ") + url;
                        openArticle = false;

                        Open.openWeb(getActivity(), url, message);
                    } else if (entry.getTagLabelType() == Static.TabLabelTypes.ADVERTORIAL)
                        openArticle = Open.openInternalExtrernalChooser(getActivity(), entry.getAdvertorialUrl());

                    // Advertorials reach the article screen only when the chooser returns true;
                    // entries of any other type always do.
                    if (openArticle)
                        getMainActivity().tryToShowPublisherInterstitialAd(new Runnable() {
                            @Override
                            public void run() {
                                // Passes the shared feed and the tapped index so the article
                                // screen works on the same entries.
                                Open.openArticle(
                                        NewsListLoaderFragment.this,
                                        myJSON,
                                        pos,
                                        LOADER_URL_FEED,
                                        getArguments().getInt("gr.melmerix.EXTRA_STRING_ID", 0),
                                        getArguments().getInt("resourse_icon_id", 0),
                                        true
                                );
                            }
                        });
                }
            }
        });

        initializeLoader();
        return vRoot;
    }

    private void initializeLoader() {
        Uri uri = Uri.parse(Feed.fixNextPageURL(URL, 1));

        Bundle args = new Bundle();
        args.putParcelable("gr.melmerix.ARGS_URI", uri);

        // initLoader reuses any loader already registered under this id instead of creating one.
        getLoaderManager().initLoader(LOADER_URL_FEED, args, this);
        last_requested_page = 1;
    }

    @Override
    public void onRefresh() {

        if (!isAdded()) return;

        setRefreshing(true);

        restartLoader();
        TrackManager.eventPullRefresh(getActivity(), LOADER_URL_FEED);
    }

    private void restartLoader() {
        Uri uri = Uri.parse(Feed.fixNextPageURL(URL, 1));

        Bundle args = new Bundle();
        args.putParcelable("gr.melmerix.ARGS_URI", uri);

        // restartLoader discards the existing loader, so page 1 is fetched again.
        getLoaderManager().restartLoader(LOADER_URL_FEED, args, this);
        last_requested_page = 1;
    }

    @Override
    public Loader<RESTResponse> onCreateLoader(int id, Bundle args) {

        // Only a request that carries a URI and uses the feed loader id gets a RESTLoader;
        // anything else returns null.
        if (args != null && args.containsKey("gr.melmerix.ARGS_URI")) {
            Uri uri;

            if (id == LOADER_URL_FEED) {
                emptyListView(ELVManager.EmptyType.LOADING);
                uri = args.getParcelable("gr.melmerix.ARGS_URI");
                return new RESTLoader(getActivity(), HTTPVerb.GET, uri, RData.FEED_ATOM);
            }
        }

        return null;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<RESTResponse> loader, RESTResponse response) {
        if (loader.getId() == LOADER_URL_FEED) {
            int iStatusCode = response.getCode();
            ResponseData responseData = response.getData();

            // Any 2xx code counts as success; a success with null data only shows NO_DATA and
            // leaves last_success_page unchanged.
            if (iStatusCode > 199 && iStatusCode < 300) {
                emptyListView(ELVManager.EmptyType.NO_DATA);

                if (responseData != null) {
                    Feed feed = responseData.getFeed();

                    // updateWith merges the page into the existing feed, so earlier pages stay in
                    // the list.
                    myJSON.updateWith(feed);
                    mAdapter.setFeed(myJSON);
                    mAdapter.notifyDataSetChanged();

                    last_success_page = last_requested_page;
                }
            } else {
                // Rolling back lets the failed page be asked for again. Example: page 3 fails
                // after page 2 succeeded, so last_requested_page returns to 2 and the next scroll
                // can request 3.
                last_requested_page = last_success_page;
                emptyListView(ELVManager.EmptyType.NO_CONNECTION);
                Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
            }

            // Destroying the finished loader makes each later initLoader or restartLoader call
            // create a fresh loader.
            getLoaderManager().destroyLoader(LOADER_URL_FEED);

            setRefreshComplete();
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<RESTResponse> loader) {
        if (loader.getId() == LOADER_URL_FEED) {
            emptyListView(ELVManager.EmptyType.NO_DATA);

            myJSON.clear();
            mAdapter.setFeed(myJSON);
        }
    }

    @Override
    protected boolean hasPullToRefresh() {
        return true;
    }

    private void loaderLoadNext() {
        if (myJSON != null) {
            Integer page_to_load;

            // getNextPage returns -1 when there is no further page; a page equal to the one
            // already requested is skipped.
            if ((page_to_load = myJSON.getNextPage()) != -1)
                if (page_to_load != last_requested_page) {

                    setRefreshing(true);

                    Uri uri = Uri.parse(Feed.fixNextPageURL(URL, page_to_load));
                    Bundle args = new Bundle();
                    args.putParcelable("gr.melmerix.ARGS_URI", uri);
                    getLoaderManager().restartLoader(LOADER_URL_FEED, args, this);
                    last_requested_page = page_to_load;
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 200 with RESULT_OK clears the visited marks in the adapter.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK)
            mAdapter.resetVisited();
    }

    private void emptyListView(ELVManager.EmptyType type) {
        ELVManager.updateEmptyView(getActivity(), mListView, mEmptyView, type, ELVManager.ScreenType.NEWSFEED);
    }

    @Override
    public void onLowMemory() {
        // The feed is handed to the adapter again only when trimToPage returns true.
        if (myJSON != null)
            if (myJSON.trimToPage())
                if (mAdapter != null)
                    mAdapter.setFeed(myJSON);

        super.onLowMemory();
    }

    public void resetVisited() {
        if (!isAdded()) return;

        if (mAdapter != null) {
            mAdapter.resetVisited();
        }
    }
}
