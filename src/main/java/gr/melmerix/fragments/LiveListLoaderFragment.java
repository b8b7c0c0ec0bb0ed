/*
 * Shows live matches in three tabs (now, past and upcoming), all filled from one REST loader.
 * onCreateView builds a pull-to-refresh list for each tab inside a ViewFlipper, then starts the
 * loader. A successful response carries one list per tab, and updateData hands each list to the
 * adapter at the same index. Radio buttons flip between tabs, sliding in a direction set by tab
 * order. Pull-to-refresh restarts the loader, and every refresh indicator and empty view is
 * updated together across the three tabs. Whether the now tab has entries is sent out as a
 * broadcast.
 */
package gr.melmerix.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.melmerix.ELVManager;
import gr.melmerix.IFManager;
import gr.melmerix.ObjMenuItem;
import gr.melmerix.Open;
import gr.melmerix.R;
import gr.melmerix.Static;
import gr.melmerix.TrackManager;
import gr.melmerix.adapters.AdapterLiveList;
import gr.melmerix.network.RESTLoader;
import gr.melmerix.network.ResponseData;
import gr.melmerix.parse.json.live.Live;

import java.util.ArrayList;

public class LiveListLoaderFragment extends BaseFragment
        implements LoaderManager.LoaderCallbacks<RESTLoader.RESTResponse>,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Tab indices: each one is at once the ViewFlipper child index, the radio button order and the
     * index into splitJsons and every per-tab list below.
     */
    private static final int LIVE_NOW = 0;
    private static final int LIVE_OLD = 1;
    private static final int LIVE_FUTURE = 2;
    static final int MENU_MANUAL_REFRESH = 0;
    static final int MENU_DISABLE_SCROLL = 1;
    static final int MENU_SET_MODE = 2;
    private static final int NUM_OF_TABS = 3;
    /**
     * Feed address read from the arguments in onCreateView and parsed again for every load and
     * refresh.
     */
    private String URL;
    /**
     * Cleared on every tab change, and trackOnDemand tracks the current tab only while it is
     * false.
     */
    public boolean ga_tracked = true;
    protected int current_view = LIVE_NOW;
    private Animation slideLeftIn;
    private Animation slideLeftOut;
    private Animation slideRightIn;
    private Animation slideRightOut;
    private ViewFlipper viewFlipper;
    private RadioGroup radioGroup;
    private ArrayList<ListView> mListView;
    private ArrayList<View> mEmptyView;
    private ArrayList<AdapterLiveList> mAdapter;
    private ArrayList<SwipeRefreshLayout> mListViewContainer;
    private ArrayList<SwipeRefreshLayout> mEmptyViewContainer;
    /**
     * One list of matches per tab, indexed by the tab constants, replaced as a whole when a
     * response arrives. Item clicks read from here, so it must line up with what each adapter
     * shows.
     */
    private ArrayList<ArrayList<Live>> splitJsons = new ArrayList<ArrayList<Live>>();
    /**
     * Used as the loader id and as the refresh tracking value; onCreateView overwrites this start
     * value from the arguments.
     */
    private int LOADER_URL_FEED = R.string.live;

    /**
     * Assist with navigation
     *
     * @param mitem contains needed arguments
     * @return a new instance of the Fragment
     */
    public static LiveListLoaderFragment newInstance(ObjMenuItem mitem) {
        LiveListLoaderFragment f = new LiveListLoaderFragment();
        Bundle args = new Bundle();
        args.putString("gr.melmerix.EXTRA_CONNECTION_URL", mitem.getURL());
        args.putInt("gr.melmerix.EXTRA_STRING_ID", mitem.titleRes);
        // Holds the same value as the string id above, so the loader id read in onCreateView
        // matches either key.
        args.putInt("gr.melmerix.EXTRA_LOADER_ID", mitem.titleRes);
        args.putInt("resourse_icon_id", mitem.drawableRes);
        f.setArguments(args);
        f.setMenuId(mitem.id);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fake_tabber, null);
        LayoutInflater inflater2 = getActivity().getLayoutInflater();
        // connect view flipper
        viewFlipper = (ViewFlipper) v.findViewById(R.id.viewSwitcherContainer);
        slideLeftIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_in);
        slideLeftOut = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_out);
        slideRightIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_in);
        slideRightOut = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_out);
        radioGroup = (RadioGroup) v.findViewById(R.id.radioGroupButton);
        RadioButton b = (RadioButton) v.findViewById(R.id.radio0);
        RadioButton c = (RadioButton) v.findViewById(R.id.radio1);
        RadioButton d = (RadioButton) v.findViewById(R.id.radio2);
        b.setOnClickListener(radio_listener);
        c.setOnClickListener(radio_listener);
        d.setOnClickListener(radio_listener);
        // Get URL
        URL = getArguments().getString("gr.melmerix.EXTRA_CONNECTION_URL");
        // The loader id comes from the title resource. It falls back to 3 only when the argument
        // is absent.
        LOADER_URL_FEED = getArguments().getInt("gr.melmerix.EXTRA_STRING_ID", 3);
        mListView = new ArrayList<ListView>();
        mEmptyView = new ArrayList<View>();
        mAdapter = new ArrayList<AdapterLiveList>();
        mListViewContainer = new ArrayList<SwipeRefreshLayout>();
        mEmptyViewContainer = new ArrayList<SwipeRefreshLayout>();
        // Builds the three tabs in the same index order as the tab constants, so the lists built
        // here line up by index.
        for (int i = LIVE_NOW; i < NUM_OF_TABS; i++) {
            View layout = inflater2.inflate(R.layout.list_ptr, null);
            SwipeRefreshLayout ptrLayout = (SwipeRefreshLayout) layout.findViewById(R.id.ptr_layout);
            SwipeRefreshLayout mPtrEmptyLayout = (SwipeRefreshLayout) layout.findViewById(R.id.ptr_empty);
            Static.setSwipeRefreshLayoutColors(ptrLayout);
            ptrLayout.setOnRefreshListener(this);
            // The empty-state layout is set up only if this inflated layout contains it, and it is
            // added to its list even when missing, so indices stay aligned.
            if (mPtrEmptyLayout != null) {
                Static.setSwipeRefreshLayoutColors(mPtrEmptyLayout);
                mPtrEmptyLayout.setOnRefreshListener(this);
            }
            mListViewContainer.add(ptrLayout);
            mEmptyViewContainer.add(mPtrEmptyLayout);
            // Inserting at index i keeps flipper child i equal to tab i, which setDisplayedChild
            // relies on.
            viewFlipper.addView(layout, i);
            ListView lv = (ListView) layout.findViewById(android.R.id.list);
            lv.setDrawSelectorOnTop(false);
            View ev = layout.findViewById(android.R.id.empty);
            lv.setEmptyView(ev);
            ArrayList<Live> json = new ArrayList<Live>();
            // Each adapter starts with an empty list so the tab shows its empty view until the
            // first response.
            AdapterLiveList adapter = new AdapterLiveList(this, json);
            mAdapter.add(adapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position indexes the current tab's list in splitJsons. This works because
                    // updateData gives adapter i the list splitJsons.get(i).
                    Live selected_json = splitJsons.get(current_view).get(position);
                    // Tagged matches with at least one link open the first link in a web view; all
                    // others open the live screen with the whole tab list and the tapped position.
                    if (selected_json.getTag() != null && selected_json.getLinks().size() > 0) {
                        String url = selected_json.getLinks().get(0).getUrl().replace("www.sport24", "m.sport24") + "?sport24app=true";
                        // Example: home "A", away "B", title "Final" builds "A - B Final " and
                        // then the URL. With an empty title it builds "A - B " and then the URL.
                        String shareMessage = selected_json.getHomeTeam() + " - " + selected_json.getAwayTeam() + " ";
                        if (!TextUtils.isEmpty(selected_json.getTitle())) {
                            shareMessage += selected_json.getTitle() + " ";
                        }
                        shareMessage += url;
                        Open.openWeb(getActivity(), url, shareMessage);
                    } else {
                        Open.openLive(getActivity(), splitJsons.get(current_view), position);
                    }
                }
            });
            lv.setAdapter(mAdapter.get(i));
            mListView.add(lv);
            mEmptyView.add(ev);
            mListView.get(i).setEmptyView(mEmptyView.get(i));
            IFManager.initScroller(mListView.get(i));
        }
        // show the tab that current_view points to, also when the view is rebuilt
        viewFlipper.setDisplayedChild(current_view);
        // if no data are available, show a refreshable message
        emptyListView(ELVManager.EmptyType.START);
        // Set URI and buffer loader
        Uri uri = Uri.parse(URL);
        Bundle args = new Bundle();
        args.putParcelable("gr.melmerix.ARGS_URI", uri);
        getLoaderManager().initLoader(LOADER_URL_FEED, args, this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        for (int i = LIVE_NOW; i < NUM_OF_TABS; i++) {
            // Refreshes each adapter and resends the live-state broadcast for the now tab, so an
            // icon changed while paused is restored.
            if (mAdapter.get(i) != null) {
                mAdapter.get(i).notifyDataSetChanged();
                checkForLives(i);
            }
        }
    }

    @Override
    public void onRefresh() {
        // we must check that the fragment is active
        if (!isAdded()) {
            // otherwise return
            return;
        }
        // show the refreshing progress
        setRefreshing(true);
        Uri uri = Uri.parse(URL);
        // Set arguments
        Bundle args = new Bundle();
        args.putParcelable("gr.melmerix.ARGS_URI", uri);

        // Restart the Loader
        getLoaderManager().restartLoader(LOADER_URL_FEED, args, this);
        // track the pull to refresh event
        TrackManager.eventPullRefresh(getActivity(), LOADER_URL_FEED);
    }

    @Override
    public Loader<RESTLoader.RESTResponse> onCreateLoader(int id, Bundle args) {
        // Returns no loader unless the id is this feed's and the bundle carries a URI.
        if (args == null || !args.containsKey("gr.melmerix.ARGS_URI") || id != LOADER_URL_FEED) {
            return null;
        }
        // Show loading text in the empty view
        emptyListView(ELVManager.EmptyType.LOADING);
        Uri uri = args.getParcelable("gr.melmerix.ARGS_URI");
        return new RESTLoader(getActivity(), RESTLoader.HTTPVerb.GET, uri, RESTLoader.RData.LIVES);
    }

    @Override
    public void onLoadFinished(Loader<RESTLoader.RESTResponse> loader, RESTLoader.RESTResponse resp) {
        // Return if we are not the valid loader
        if (loader.getId() != LOADER_URL_FEED) {
            return;
        }
        int st = resp.getCode();
        final ResponseData data = resp.getData();

        // Any 2xx code counts as success. For example, 200 or 204 take this branch, while 404 or
        // 500 show the connection message and a toast.
        if (st > 199 && st < 300) {
            // Set before the data so that a tab whose list is still empty afterwards shows the
            // no-data message.
            emptyListView(ELVManager.EmptyType.NO_DATA);
            // set variables
            if (data != null && data.getLiveArrays() != null) {
                splitJsons = data.getLiveArrays();
                updateData();
            }
        } else {
            emptyListView(ELVManager.EmptyType.NO_CONNECTION);
            // Show toast of connection error on newsfeed screen
            Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
        }
        // Stop the refreshing indicator
        setRefreshComplete();
    }

    @Override
    protected boolean isRefreshing() {
        // if we are refreshing not even one of the ptrLayouts
        boolean mRefreshing = false;
        // True as soon as any of the six layouts (list or empty, for each tab) is refreshing.
        for (int i = LIVE_NOW; i < NUM_OF_TABS; i++) {
            if (mListViewContainer.get(i).isRefreshing() ||
                    mEmptyViewContainer.get(i).isRefreshing()) {
                mRefreshing = true;
                break;
            }
        }
        return mRefreshing;
    }

    @Override
    protected void setRefreshing(boolean refreshing) {
        // Updates both layouts of every tab, so the indicator matches whichever layout is visible
        // after the list empties or fills.
        for (int i = LIVE_NOW; i < NUM_OF_TABS; i++) {
            mListViewContainer.get(i).setRefreshing(refreshing);
            mEmptyViewContainer.get(i).setRefreshing(refreshing);
        }
    }

    @Override
    protected void setRefreshComplete() {
        setRefreshing(false);
    }


    /**
     * Expects splitJsons to hold at least one list per tab, since it reads indices 0 to 2.
     */
    private void updateData() {
        if (splitJsons == null) {
            // return if nothing was given by the loader
            return;
        }
        if (mAdapter == null) {
            // init the adapter
            mAdapter = new ArrayList<AdapterLiveList>();
        }
        boolean localAdapterChanged = false;
        // If fewer adapters than tabs exist, all are rebuilt from the new lists. Otherwise each
        // existing adapter keeps its place and only swaps its data.
        if (mAdapter.size() < NUM_OF_TABS) {
            localAdapterChanged = true;
            mAdapter.clear();
        }
        for (int i = LIVE_NOW; i < NUM_OF_TABS; i++) {
            // Create the adapter if it is needed, otherwise update data
            if (localAdapterChanged) {
                mAdapter.add(new AdapterLiveList(this, splitJsons.get(i)));
            } else {
                mAdapter.get(i).setData(splitJsons.get(i));
            }
            checkForLives(i);
        }
        // When the now tab is shown but has no matches, jumps to the upcoming tab. It checks
        // radio2 to match and flips without changing animations.
        if (current_view == LIVE_NOW && mAdapter.get(LIVE_NOW).getCount() < 1) {
            current_view = LIVE_FUTURE;
            radioGroup.check(R.id.radio2);
            changeViewToCurrentView();
        }
    }

    private void checkForLives(int index) {
        // Only the now tab drives the broadcast. Its icon resource and flag come from whether its
        // adapter has any rows.
        if (index == LIVE_NOW) {
            boolean localAdapterHasLive = mAdapter.get(index).getCount() > 0;
            changeLiveTabBackground(Static.getLiveTagBacroundResourse(localAdapterHasLive), localAdapterHasLive);
        }
    }

    private void changeLiveTabBackground(int resourse_icon_id, boolean isVideoFound) {
        Intent intent = new Intent("gr.melmerix.ACTION_LIVE_CHANGE");
        intent.putExtra("resourse_icon_id", resourse_icon_id);
        intent.putExtra("is_live", isVideoFound);
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onLoaderReset(Loader<RESTLoader.RESTResponse> loader) {
        if (loader.getId() == LOADER_URL_FEED) {
            emptyListView(ELVManager.EmptyType.NO_DATA);
            // Drops the cached lists and detaches every adapter from its list view, so no list
            // shows data from the reset loader.
            splitJsons.clear();
            clearAdapters();
        }
    }

    private void clearAdapters() {
        for (int i = LIVE_NOW; i < NUM_OF_TABS; i++) {
            mListView.get(i).setAdapter(null);
        }
    }

    private final View.OnClickListener radio_listener = new View.OnClickListener() {
        public void onClick(View v) {
            // Perform action on clicks
            int old_current_view = current_view;
            switch (v.getId()) {
                case R.id.radio0:
                    current_view = LIVE_NOW;
                    break;
                case R.id.radio1:
                    current_view = LIVE_OLD;
                    break;
                case R.id.radio2:
                    current_view = LIVE_FUTURE;
                    break;
            }
            if (old_current_view < current_view) {
                ga_tracked = false;
                viewFlipper.setInAnimation(slideRightIn);
                viewFlipper.setOutAnimation(slideLeftOut);
                changeViewToCurrentView();
            } else if (old_current_view > current_view) {
                ga_tracked = false;
                viewFlipper.setInAnimation(slideLeftIn);
                viewFlipper.setOutAnimation(slideRightOut);
                changeViewToCurrentView();
            }
            // Logs the tab event on every radio click, even when the tab did not change.
            TrackManager.eventLiveTab(getActivity(), current_view);
        }
    };

    public void trackOnDemand() {
        // if this fragment is still added
        // and the current live tab wasn't tracked, track it
        if (isAdded() && !ga_tracked) {
            TrackManager.trackLiveTab(getActivity(), current_view);
        }
    }

    private void emptyListView(ELVManager.EmptyType type) {
        for (int i = LIVE_NOW; i < NUM_OF_TABS; i++) {
            // update the empty view depending on the current state
            final ListView lView = mListView.get(i);
            final View eView = mEmptyView.get(i);
            // Applies the same empty-state type to all three tabs, using the news feed screen
            // style.
            ELVManager.updateEmptyView(getActivity(), lView, eView, type, ELVManager.ScreenType.NEWSFEED);
        }
    }

    private void changeViewToCurrentView() {
        // Switch the view to the current_view
        viewFlipper.setDisplayedChild(current_view);
        // track the current tab
        trackOnDemand();
    }

}
