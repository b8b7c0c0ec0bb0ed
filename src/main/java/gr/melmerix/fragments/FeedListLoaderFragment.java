/*
 * Shows a paged news feed in a pull-to-refresh list and loads its pages through a REST loader
 * whose id is LOADER_URL_FEED. newInstance packs the URL, title, loader id and icon into the
 * arguments, and onCreateView unpacks them, builds the adapter over the shared Feed myJSON and
 * starts the loader if the URL is usable. Scrolling near the end requests the next page, and
 * onLoadFinished merges each result into myJSON while last_requested_page and last_success_page
 * keep track of which page to ask for next. For the team feed, a broadcast receiver swaps in the
 * new team's URL and reloads from page 1. Clicks send entries to web, webview, radio or article
 * screens, some of them behind an interstitial ad.
 */
package gr.melmerix.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.melmerix.ELVManager;
import gr.melmerix.IFManager;
import gr.melmerix.ObjMenuItem;
import gr.melmerix.ObjMiTeam;
import gr.melmerix.Open;
import gr.melmerix.R;
import gr.melmerix.SettingsHelper;
import gr.melmerix.Static;
import gr.melmerix.TrackManager;
import gr.melmerix.adapters.AdapterFeedList;
import gr.melmerix.network.RESTLoader;
import gr.melmerix.network.ResponseData;
import gr.melmerix.parse.json.feed.Entry;
import gr.melmerix.parse.json.feed.Feed;
import gr.melmerix.parse.json.feed.Link;

import java.util.ListIterator;

/**
 * Passes itself as the callbacks to every initLoader and restartLoader call, so the loader results
 * arrive in onCreateLoader and onLoadFinished below.
 */
public class FeedListLoaderFragment extends BaseMainActivityFragment implements LoaderManager.LoaderCallbacks<RESTLoader.RESTResponse>,
        SwipeRefreshLayout.OnRefreshListener {

    protected static final String TAG = FeedListLoaderFragment.class.getSimpleName();

    /**
     * Gates loading: onRefresh and the team receiver only restart the loader while this is true.
     */
    boolean ready_to_load = false;
    private boolean                     home                    = false;
    private View                        mEmptyView;
    /**
     * The accumulated feed, which the adapter also holds; whenever this field is replaced, the new
     * object must be handed to the adapter with setFeed.
     */
    private Feed myJSON;
    private AdapterFeedList mAdapter;
    private BroadcastReceiver           updateReceiver;
    private ListView                    mListView;
    private TextView mTeamTitle;
    /**
     * LOADER_URL_FEED is both the loader id and the screen identifier passed to tracking and
     * Static.isNBAScreen; it is the menu item's title resource, or R.string.myteam for team feeds.
     */
    private int                         LOADER_URL_FEED, RES_STRING_ID, RES_DRAWABLE_ID;
    private String                      URL;
    /**
     * -1 means no page; last_success_page lets a failed request roll back so the same page can be
     * asked for again.
     */
    private int                         last_requested_page = -1, last_success_page = -1;

    public static FeedListLoaderFragment newInstance(Context ctx, ObjMenuItem mi) {
        FeedListLoaderFragment myFragment = new FeedListLoaderFragment();
        Bundle args = new Bundle();
        args.putString("gr.melmerix.EXTRA_CONNECTION_URL", mi.getURL());
        args.putInt("gr.melmerix.EXTRA_STRING_ID", mi.titleRes);
        // The loader id defaults to the title resource, so each menu entry gets its own loader id.
        args.putInt("gr.melmerix.EXTRA_LOADER_ID", mi.titleRes);
        args.putInt("resourse_icon_id", mi.drawableRes);

        if (mi.titleRes == R.string.start) {
            // home is set on the instance and kept in the arguments. It turns on embedded-ad
            // removal and the video shortcut when an entry is clicked.
            myFragment.home = true;
            args.putBoolean("gr.melmerix.EXTRA_HOME", true);
        }

        // For the team menu item, the saved team's id is appended to the base URL and its title
        // replaces the menu title; with no saved team the URL stays the base one, which
        // onCreateView then checks with isTeamUrlValid.
        if (mi.titleRes == R.string.myteam) { // MY TEAM
            ObjMiTeam team = SettingsHelper.getFavouriteTeam(ctx);
            if (team != null) {
                args.putString("gr.melmerix.EXTRA_CONNECTION_URL", mi.getURL() + team.id);
                args.putInt("gr.melmerix.EXTRA_STRING_ID", team.titleRes);
            }
        }

        // Any team item is given the team loader id, which makes onCreateView treat it as the team
        // feed: URL check, receiver and title label.
        if (mi instanceof ObjMiTeam) {
            args.putInt("gr.melmerix.EXTRA_LOADER_ID", R.string.myteam);
            args.putInt("resourse_icon_id", R.drawable.ic_team);
        }


        myFragment.setArguments(args);
        myFragment.setMenuId(mi.id);
        return myFragment;
    }

    @Override
    protected boolean hasPullToRefresh() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_ptr, null);

        setLocalFieldsFromBundle(getArguments(), false);
        // The arguments are reread because the field set in newInstance is lost when the system
        // recreates the fragment through its empty constructor, while the arguments survive.
        home = getArguments().getBoolean("gr.melmerix.EXTRA_HOME", home);

        mTeamTitle = view.findViewById(R.id.lbl_title);
        mListView = view.findViewById(android.R.id.list);

        mEmptyView = view.findViewById(android.R.id.empty);
        mListView.setEmptyView(mEmptyView);

        IFManager.initScroller(mListView);

        myJSON = new Feed();
        // The adapter and this fragment share myJSON, so notifyDataSetChanged after changing it in
        // place is enough to redraw.
        mAdapter = new AdapterFeedList(getActivity(), myJSON, home);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {

                // The list position is translated through the adapter before indexing myJSON,
                // because list rows and feed entries need not line up.
                final int pos = mAdapter.getTruePosition(position);

                if ((myJSON != null) && myJSON.hasEntry(pos)) {

                    myJSON.setVisited(getActivity(), pos);
                    mAdapter.notifyDataSetChanged();

                    Entry item = myJSON.getEntries().get(pos);
                    boolean showIntervalAd = false;

                    // For a LIVE entry, the first link with rel "alternate" opens in the browser
                    // with its www host prefix swapped for the m one and the app query flag
                    // appended; the return skips the interstitial and the article screen.
                    if (item.getCategories() != null) {
                        int CategoriesSize = item.getCategories().size();
                        for (int i = 0; i < CategoriesSize; i++) {
                            if (item.getTagLabelType() == Static.TabLabelTypes.LIVE) {
                                int size = item.getLinks().size();
                                for (int j = 0; j < size; j++) {
                                    Link l = item.getLinks().get(j);
                                    if (TextUtils.equals("alternate", l.getRel())) {

                                        String href = l.getHref();
                                        href = href.replace("www.sport24", "m.sport24");
                                        href = href + "?sport24app=true";
                                        // The shared text is the title plus a space plus the link,
                                        // or only the link when the title is empty.
                                        String link = (!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() + " " : "")
                                                + href;

                                        Open.openWeb(getActivity(), href, link);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    // category labels may mark an entry as a live report
                    boolean isLiveReport = false;
                    // A label counts if it contains "live" in any letter case, for example "Live
                    // Blog".
                    for (int i = 0; item.getCategories() != null && i < item.getCategories().size(); i++) {
                        if (item.getCategories().get(i).getLabel().toLowerCase()
                                .contains("live")) {
                            isLiveReport = true;
                        }
                    }

                    // Branches are tried in order: live redirects, then web TV or video on the
                    // home feed, then advertorials, and otherwise the article screen; a live entry
                    // with an empty alternate URL opens nothing.
                    if (item.getTagLabelType() == Static.TabLabelTypes.LIVE || isLiveReport) { // redirects
                        final String alternateUrl = item.getAlternateUrl();
                        if (!TextUtils.isEmpty(alternateUrl))
                            getMainActivity().tryToShowPublisherInterstitialAd(() ->
                                    Open.openWebviewURL(getContext(),
                                            item.getTitle(),
                                            alternateUrl,
                                            0,
                                            0,
                                            false));
                    } else if (item.getTagLabelType() == Static.TabLabelTypes.WEB_TV
                            || (item.isVideoArticle() && home)) {
                        String href = item.getAlternateUrl();
                        href = href.replace("www.sport24", "m.sport24");
                        href = href + "?sport24app=true";

                        String link = (!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() + " " : "")
                                + href;

                        Open.openWeb(getActivity(), href, link);
                    } else if (item.getTagLabelType() == Static.TabLabelTypes.ADVERTORIAL) {
                        // On the NBA screen, advertorials open in the webview with this screen's
                        // title and icon.
                        if (Static.isNBAScreen(LOADER_URL_FEED)) {
                            Open.openWebviewURL(getActivity(), item.getTitle(), item.getAlternateUrl(),
                                    RES_STRING_ID, RES_DRAWABLE_ID);
                        } else if (item.isRadio()) {
                            Open.openRadio(getActivity());
                        } else {
                            // The article screen is then opened after the ad only when the chooser
                            // returns true.
                            boolean open_article = Open.openInternalExtrernalChooser(getActivity(),
                                    item.getAlternateUrl());

                            showIntervalAd = open_article;
                        }
                    } else {
                        showIntervalAd = true;
                    }

                    if (showIntervalAd) {
                        // The article opens only from inside this runnable, so
                        // tryToShowPublisherInterstitialAd decides when the article screen
                        // appears.
                        getMainActivity().tryToShowPublisherInterstitialAd(new Runnable() {
                            @Override
                            public void run() {
                                Open.openArticle(FeedListLoaderFragment.this, myJSON,
                                        pos, LOADER_URL_FEED, RES_STRING_ID, RES_DRAWABLE_ID, false);
                            }
                        });
                    }
                }
            }
        });

        mListView.setAdapter(mAdapter);
        // Shows the start state until the loader reports loading.
        emptyListView(ELVManager.EmptyType.START);

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int first, int vc, int total) {
                // Fires when the last visible row is within two of the end; for example, first 12,
                // visible 6, total 20 gives 18 >= 18 and requests more. This runs on every scroll
                // callback, and loaderLoadNext ignores repeats.
                if (first + vc >= total - 2) {
                    loaderLoadNext();
                }
            }
        });

        // A team feed without a valid URL tries to recover from the saved favourite team; all
        // other feeds are ready at once.
        if (R.string.myteam == LOADER_URL_FEED && !Static.isTeamUrlValid(URL)) {
            ready_to_load = isLostTeamFixedOnRestarts();
        } else {
            ready_to_load = true;
        }

        if (ready_to_load) {
            initializeLoader();
        }

        // Only the team feed listens for team changes.
        if (LOADER_URL_FEED == R.string.myteam) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("gr.melmerix.ACTION_UPDATE_TEAM");

            updateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("gr.melmerix.ACTION_UPDATE_TEAM".equals(intent.getAction())) {
                        // Passing true forces the team icon and loader id whatever the extras
                        // hold.
                        setLocalFieldsFromBundle(intent.getExtras(), true);
                        // An invalid team URL leaves the current feed on screen and turns off
                        // refresh.
                        if (R.string.myteam == LOADER_URL_FEED && !Static.isTeamUrlValid(URL)) {
                            ready_to_load = false;
                        } else {
                            ready_to_load = true;
                        }
                        updateTeamTitleUi(SettingsHelper.getFavouriteTeam(getContext()));
                        if (ready_to_load) {
                            // The old feed is emptied and replaced so that pages of the previous
                            // team are not merged with the new team's pages.
                            myJSON.clear();
                            myJSON = new Feed();
                            mAdapter.setFeed(myJSON);
                            Loader<RESTLoader.RESTResponse> loader = getLoaderManager()
                                    .getLoader(LOADER_URL_FEED);
                            // onLoadFinished destroys the loader after each result, so it may no
                            // longer exist here and must be created instead of restarted.
                            if (loader == null) {
                                initializeLoader();
                            } else {
                                restartLoader();
                            }
                        }
                    }
                }
            };
            // Registered on the activity and removed in onDestroyView, so each created view
            // registers exactly one receiver.
            getActivity().registerReceiver(updateReceiver, filter);
            updateTeamTitleUi(SettingsHelper.getFavouriteTeam(getContext()));
        } else {
            updateTeamTitleUi(null);
        }

        return view;
    }

    @SuppressWarnings("StringOperationCanBeSimplified")
    private void updateTeamTitleUi(ObjMiTeam team) {
        // A null team or an empty title hides the label and clears its text.
        String title = team != null ? getString(team.titleRes) : null;
        if (TextUtils.isEmpty(title)) {
            mTeamTitle.setVisibility(View.GONE);
            mTeamTitle.setText(null);
        } else {
            mTeamTitle.setVisibility(View.VISIBLE);
            mTeamTitle.setText(title);
        }
    }

    /**
     * restores the team feed fields from the saved favourite team
     */
    private boolean isLostTeamFixedOnRestarts() {
        // Overwrites the feed fields with the saved favourite team and returns whether its URL is
        // valid; without an activity or a saved team nothing changes and the feed stays unready.
        if (getActivity() == null) {
            return false;
        }
        ObjMiTeam team = SettingsHelper.getFavouriteTeam(getActivity());
        if (team != null) {
            URL = team.getURL();
            RES_STRING_ID = team.titleRes;
            RES_DRAWABLE_ID = R.drawable.ic_team;
            LOADER_URL_FEED = R.string.myteam;

            return Static.isTeamUrlValid(URL);
        } else {
            return false;
        }
    }

    /**
     * Missing keys fall back to a string id of 0, a loader id of 1 and an icon of 0.
     */
    private void setLocalFieldsFromBundle(Bundle args, boolean isUpdateTeam) {
        URL = args.getString("gr.melmerix.EXTRA_CONNECTION_URL");
        RES_STRING_ID = args.getInt("gr.melmerix.EXTRA_STRING_ID", 0);
        LOADER_URL_FEED = args.getInt("gr.melmerix.EXTRA_LOADER_ID", 1);
        RES_DRAWABLE_ID = args.getInt("resourse_icon_id", 0);
        if (isUpdateTeam) {
            RES_DRAWABLE_ID = R.drawable.ic_team;
            LOADER_URL_FEED = R.string.myteam;
        }
    }

    @Override
    public void onRefresh() {
        // Skips the call when the fragment is not attached, since the loader manager and the
        // activity are needed.
        if (!isAdded()) return;
        setRefreshing(true);
        // When not ready, the spinner started above is stopped at once so it does not hang.
        if (ready_to_load) {
            restartLoader();
            TrackManager.eventPullRefresh(getActivity(), LOADER_URL_FEED);
        } else {
            setRefreshComplete();
        }
    }

    @Override
    public Loader<RESTLoader.RESTResponse> onCreateLoader(int id, Bundle args) {
        // Returns null unless the arguments carry a URI and the id is this feed's loader id.
        Loader<RESTLoader.RESTResponse> mLoader = null;
        if (args != null) {
            if (args.containsKey("gr.melmerix.ARGS_URI")
                    && (id == LOADER_URL_FEED)) {
                emptyListView(ELVManager.EmptyType.LOADING);
                Uri uri = args.getParcelable("gr.melmerix.ARGS_URI");
                mLoader = new RESTLoader(getActivity(), RESTLoader.HTTPVerb.GET, uri,
                        RESTLoader.RData.FEED_ATOM);
            }
        }

        return mLoader;
    }

    @Override
    public void onLoadFinished(Loader<RESTLoader.RESTResponse> loader, RESTLoader.RESTResponse response) {

        // Results for any other loader id are ignored.
        if (loader.getId() == LOADER_URL_FEED) {

            int code = response.getCode();
            ResponseData data = response.getData();

            // Only 2xx codes count as success: 200 is accepted, while 300 and 404 take the failure
            // branch.
            if (code > 199 && code < 300) {
                emptyListView(ELVManager.EmptyType.NO_DATA);

                if (data != null) {

                    Feed json = data.getFeed();

                    // Only the home feed removes embedded-ad entries, and it does so before
                    // merging.
                    if (home && data.getFeed() != null) {
                        // remove ALL embedded ads
                        for (ListIterator<Entry> it = json.getEntries().listIterator(); it.hasNext(); ) {
                            if (it.next().isEmbeddedAd()) {
                                it.remove();
                            }
                        }
                    }

                    // The page is merged into the accumulated feed, and the adapter is given it
                    // again so the list redraws.
                    myJSON.updateWith(json);
                    mAdapter.setFeed(myJSON);
                    // The requested page is recorded as loaded, so a later failure rolls back only
                    // to here.
                    last_success_page = last_requested_page;
                }
            } else {
                // fall back to the last page that loaded successfully
                last_requested_page = last_success_page;
                // For example, if page 3 fails after page 2 loaded, last_requested_page returns to
                // 2, so the next scroll near the end asks for page 3 again.
                emptyListView(ELVManager.EmptyType.NO_CONNECTION);

                Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
            }
            // The loader is destroyed after every result, which is why initializeLoader and the
            // receiver check for a null loader.
            getLoaderManager().destroyLoader(LOADER_URL_FEED);
            setRefreshComplete();
        }
    }

    @Override
    public void onLoaderReset(Loader<RESTLoader.RESTResponse> loader) {
        // A reset empties the list and forgets the requested page, so paging restarts from
        // scratch.
        if (loader.getId() == LOADER_URL_FEED) {
            emptyListView(ELVManager.EmptyType.NO_DATA);
            myJSON.clear();
            mAdapter.setFeed(myJSON);

            last_requested_page = -1;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the team feed has a receiver to unregister.
        if (updateReceiver != null) {
            getActivity().unregisterReceiver(updateReceiver);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 with an OK result clears the visited marks in the adapter.
        if (requestCode == 200
                && resultCode == Activity.RESULT_OK) {
            mAdapter.resetVisited();
        }
    }

    private void initializeLoader() {

        // Always starts from page 1 of the current URL.
        Uri uri = Uri.parse(Feed.fixNextPageURL(URL, 1));
        Bundle args = new Bundle();
        args.putParcelable("gr.melmerix.ARGS_URI", uri);

        // initLoader on an existing id reuses the old loader and ignores the new arguments, so an
        // existing loader is restarted instead.
        Loader<RESTLoader.RESTResponse> loader = getLoaderManager().getLoader(LOADER_URL_FEED);
        if (loader == null) {
            getLoaderManager().initLoader(LOADER_URL_FEED, args, this);
        } else {
            getLoaderManager().restartLoader(LOADER_URL_FEED, args, this);
        }

        last_requested_page = 1;
    }

    private void restartLoader() {
        // Unlike initializeLoader, this always restarts, discarding any running request;
        // pull-to-refresh and team changes use it.
        Uri uri = Uri.parse(Feed.fixNextPageURL(URL, 1));
        Bundle args = new Bundle();
        args.putParcelable("gr.melmerix.ARGS_URI", uri);
        getLoaderManager().restartLoader(LOADER_URL_FEED, args, this);

        last_requested_page = 1;
    }

    /**
     * loads the next feed page when the list is scrolled near its end
     */
    private void loaderLoadNext() {

        if (myJSON != null) {

            // A next page of -1 means the feed has no more pages.
            Integer next_page = myJSON.getNextPage();

            // This stops repeated scroll callbacks from restarting the same request: if
            // last_requested_page is 2 and next_page is 2, nothing happens; if next_page is 3,
            // page 3 is requested.
            if (next_page != -1 && (next_page != last_requested_page)) {
                setRefreshing(true);

                Uri uri = Uri.parse(Feed.fixNextPageURL(URL, next_page));
                Bundle args = new Bundle();
                args.putParcelable("gr.melmerix.ARGS_URI", uri);

                getLoaderManager().restartLoader(LOADER_URL_FEED, args, this);

                last_requested_page = next_page;

                TrackManager.eventShowMore(getActivity(), LOADER_URL_FEED);
            }
        }
    }

    private void emptyListView(ELVManager.EmptyType type) {
        // Every empty-list state change goes through here with the news-feed screen type.
        ELVManager.updateEmptyView(getActivity(), mListView, mEmptyView, type, ELVManager.ScreenType.NEWSFEED);
    }

    @Override
    public void onLowMemory() {
        // The adapter is reset only when trimToPage reports that it changed the feed.
        if (myJSON != null && myJSON.trimToPage()) {
            // RESET ADAPTER
            if (mAdapter != null) {
                mAdapter.setFeed(myJSON);
            }
        }
        super.onLowMemory();
    }

    /**
     * Clears the visited marks, then reloads through onRefresh, which only stops the spinner when
     * the feed is not ready.
     */
    public void resetVisited() {
        if (!isAdded()) return;
        if (mAdapter != null) {
            mAdapter.resetVisited();
        }
        // reload the feed
        onRefresh();
    }
}
