/*
 * Shows a live blog: a scoreboard header, a scorers and players header, and a list of comments,
 * all loaded from a URL built from intent extras. onCreate and onNewIntent work out the URL and a
 * scoreboard id, create a fresh LiveExtras as networkData and start the loader. onLoadFinished
 * passes the response into networkData, then redraws with updateScreen and hands the comments to
 * the list adapter. updateScreen also restarts a countdown that, when it expires, asks only for
 * entries after the last received id. Horizontal flings move currentLive through allLives, and
 * swapLive resets everything for the newly chosen live.
 */
package gr.melmerix.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import gr.melmerix.ELVManager;
import gr.melmerix.R;
import gr.melmerix.Share;
import gr.melmerix.Static;
import gr.melmerix.TrackManager;
import gr.melmerix.adapters.AdapterDoubleList;
import gr.melmerix.adapters.AdapterLiveInList;
import gr.melmerix.adapters.SeparatedListAdapter;
import gr.melmerix.network.RESTLoader;
import gr.melmerix.network.ResponseData;
import gr.melmerix.parse.Parse;
import gr.melmerix.parse.json.live.Live;
import gr.melmerix.parse.json.live.LiveExtras;
import gr.melmerix.parse.json.live.in.GroupItems;
import gr.melmerix.parse.json.live.in.Scoreboard;

import java.util.ArrayList;

public class LiveViewerActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<RESTLoader.RESTResponse>, SwipeRefreshLayout.OnRefreshListener, Share.ShareActionsPerformed {

    private static final String TAG = LiveViewerActivity.class.getSimpleName();
    private static final String AD_ID = LiveViewerActivity.TAG + "-Ad";

    /**
     * Holds the data of the live on screen; it is replaced with a new instance for each new live
     * and fed by every finished load, and both adapters read from it.
     */
    private LiveExtras networkData;
    private AdapterLiveInList mAdapter;
    private DisplayImageOptions options;
    private Animation mSlideTopDownAnimation, mSlideTopUpAnimation;
    private Animation mSlideBottomDownAnimation, mSlideBottomUpAnimation;

    /**
     * Feed address of the current live; onCreate finishes the activity if no extra yields one, and
     * incremental loads append an "&after=" parameter to it.
     */
    private String URL;
    /**
     * Loader id, taken from the EXTRA_STRING_ID extra with 6 as default; every loader callback
     * ignores loaders with any other id.
     */
    private int LOADER_URL_FEED;

    private ListView mListView;
    private View viewFlipper, mEmptyView;

    TextView tvTimer;
    TextView tvTitle, tvLiveTitle;
    TextView tvAway, tvHome;
    TextView tvAwayScorer, tvHomeScorer;
    TextView tvMidLarge, tvMidSmall;

    ImageView ivHome, ivAway;
    View layoutScoreboard, layoutScorers, layoutListheader;

    TextView tvPlayers;
    View layoutScoreboardPlayers;

    // Gesture detection
    private static final int SWIPE_MIN_DISTANCE = 120;
    /**
     * A fling counts as a swipe only if the vertical drift stays within 250 px, the horizontal
     * travel exceeds 120 px and the horizontal speed exceeds 200 px per second.
     */
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private GestureDetector gestureDetector;
    View.OnTouchListener gestureListener;

    /**
     * Lives the user can swipe through; it becomes null when the extras carry no "live" list, and
     * swapLive then does nothing.
     */
    ArrayList<Live> allLives = new ArrayList<Live>();
    /**
     * Index into allLives; onCreate and onFling keep it between 0 and size - 1.
     */
    int currentLive = 0;
    int width;
    /**
     * Time of the last load that returned data; swapLive resets it to 0, and pull-to-refresh
     * tracking reports it.
     */
    long lastUpdateTimestamp;
    /**
     * Makes trackLiveTab fire once per live; a swipe clears it so the next live is tracked too.
     */
    boolean ga_tracked;
    boolean headerVisibility = false;
    /**
     * True while the list shows the players adapter instead of the comments adapter.
     */
    boolean isScoreboardPlayersVisible = false;

    /**
     * Grouped players and referees adapter; it is built only once players data exists and is
     * rebuilt after every load.
     */
    private SeparatedListAdapter mAdapterPlayers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_viewer);

        viewFlipper = findViewById(R.id.layout_live);

        // Find the toolbar view inside the activity layout
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(R.string.live);

        // Load animations
        initAnimations();

        // Used for both team logos: the sport24 drawable stands in while loading, for an empty URI
        // and on failure, and results are cached in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.sport24)
                .showImageForEmptyUri(R.drawable.sport24)
                .showImageOnFail(R.drawable.sport24)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();

        // Gesture detection
        gestureDetector = new GestureDetector(new MyGestureDetector());
        // Returns the detector's verdict; onFling always returns false, so a swipe never consumes
        // the event and the touched view still handles it.
        gestureListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector.onTouchEvent(event))
                    return true;
                else
                    return false;
            }
        };

        // Keeps the smaller screen side, e.g. 1080 for both 1080x2340 in portrait and 2340x1080 in
        // landscape.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        if (metrics.heightPixels < metrics.widthPixels) {
            width = metrics.heightPixels;
        }

        // -1 stands for "no scoreboard" and stays so when the live's scoreboard id is 0 or no list
        // was passed.
        long scoreboardID = -1;
        Bundle extras = getIntent().getExtras();
        // Each source below overwrites URL, so when several are present the liveblog id wins, then
        // the article id, then the match id, then the list entry; getLong returns 0 for a missing
        // key, which none of the checks accept.
        if (extras != null) {
            // A list of lives with the selected position
            allLives = (ArrayList<Live>) extras.getSerializable("live");
            currentLive = extras.getInt("position", 0);
            if (allLives != null) {
                // An out-of-range position, e.g. 3 in a list of 3, ends the activity before any
                // view is set up.
                if (currentLive >= allLives.size() || currentLive < 0) {
                    Toast.makeText(this, R.string.no_news, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                Live live = allLives.get(currentLive);
                URL = Static.getInLiveURL(live.getLiveblogId());
                if (live.getScoreboarID() != 0) {
                    scoreboardID = live.getScoreboarID();
                }
            }

            // Load a live by match id
            long mid = extras.getLong("gr.melmerix.EXTRA_MATCH_ID");
            if (mid > 0) {
                URL = Static.getInLiveURLfromMatch(mid);
            }

            // Load a live by article id
            String aid = extras.getString("gr.melmerix.EXTRA_ARTICLE_ID");
            if (aid != null) {
                URL = Static.getInLiveURLfromArticle(aid);
            }

            // Load a live by liveblog id
            long lbid = extras.getLong("gr.melmerix.EXTRA_LIVEBLOG_ID");
            if (lbid != 0) {
                URL = Static.getInLiveURL(lbid);
            }
        }

        // The URL check also runs without extras. It catches an intent with no usable id.
        if (URL == null) {
            // For any reason LiveBlog URL is not available
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Must be created before the adapter, which is handed this container's comment list.
        networkData = new LiveExtras(scoreboardID);
        // Without extras the loader id falls back to 6.
        LOADER_URL_FEED = extras != null ? extras.getInt("gr.melmerix.EXTRA_STRING_ID", 6) : 6;

        // Inflated without a parent, so its scorer and player views are found through
        // header.findViewById and not through the activity.
        View header = getLayoutInflater().inflate(R.layout.list_live_header, null);

        // init loading views
        mListView = (ListView) findViewById(android.R.id.list);
        mEmptyView = findViewById(android.R.id.empty);
        mListView.setEmptyView(mEmptyView);
        // START state holds until onCreateLoader switches the empty view to LOADING.
        emptyListView(ELVManager.EmptyType.START);

        // attach gesture listener to the live layout
        viewFlipper.setOnTouchListener(gestureListener);

        // Initialize class variables
        tvTimer = (TextView) findViewById(R.id.textViewReload);
        tvTitle = (TextView) findViewById(R.id.textViewTitle);
        tvLiveTitle = (TextView) findViewById(R.id.textViewLiveTitle);
        tvHome = (TextView) findViewById(R.id.textViewHome);
        tvAway = (TextView) findViewById(R.id.textViewAway);
        ivHome = (ImageView) findViewById(R.id.imageViewHome);
        ivAway = (ImageView) findViewById(R.id.imageViewAway);
        // Header views live in the detached header layout, so they must be looked up on header,
        // not on the activity.
        tvHomeScorer = (TextView) header.findViewById(R.id.textViewHomeScorer);
        tvAwayScorer = (TextView) header.findViewById(R.id.textViewAwayScorer);
        tvMidLarge = (TextView) findViewById(R.id.textViewMidLarge);
        tvMidSmall = (TextView) findViewById(R.id.textViewMidSmall);

        tvPlayers = (TextView) header.findViewById(R.id.textViewTeamPlayer);
        layoutScorers = header.findViewById(R.id.layoutScorers);
        layoutScoreboard = findViewById(R.id.layoutScoreboard);
        layoutScoreboardPlayers = header.findViewById(R.id.layoutPlayers);
        layoutListheader = header.findViewById(R.id.layoutListheader);

        // Initialize Screen text
        clearDesign();

        setRefreshing(true);

        // Tapping the players bar toggles the list between comments and the players adapter.
        layoutScoreboardPlayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isScoreboardPlayersVisible) {
                    hideScoreboardPlayers();
                } else {
                    showScoreboardPlayers();
                }
            }
        });

        // The list gets the same listener so swipes over the comments also switch lives.
        mListView.setOnTouchListener(gestureListener);

        // add the header before setting the adapter
        mListView.addHeaderView(header);

        //Init adapter
        mAdapter = new AdapterLiveInList(this, networkData.getComments());
        // The adapter starts with networkData's comments; setComments later replaces them after
        // loads, resets and swaps.
        mListView.setAdapter(mAdapter);

        // With no data yet, there is no scoreboard, so the live title is shown and the countdown
        // starts at 90 seconds.
        updateScreen();

        // init Loader
        initializeLoader();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                // Get the intent for the parent activity
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                // Inside its own task the activity simply navigates up; when the task must be
                // recreated or this is its root, a fresh back stack with the parent is started
                // instead.
                if (!NavUtils.shouldUpRecreateTask(this, upIntent) && !isTaskRoot()) {
                    NavUtils.navigateUpTo(this, upIntent);
                } else {
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(upIntent)
                            .startActivities();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // empty list & loading screen
        emptyListView(ELVManager.EmptyType.START);

        // empty views
        clearDesign();

        setRefreshing(true);

        long scoreboardID = -1;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A list of lives with the selected position
            allLives = (ArrayList<Live>) extras.getSerializable("live");
            currentLive = extras.getInt("position", 0);
            if (allLives != null) {
                if (currentLive >= allLives.size() || currentLive < 0) {
                    Toast.makeText(this, R.string.no_news, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                Live live = allLives.get(currentLive);
                URL = Static.getInLiveURL(live.getLiveblogId());
                if (live.getScoreboarID() != 0) {
                    scoreboardID = live.getScoreboarID();
                }
            }

            // Load a live by match id
            long mid = extras.getLong("gr.melmerix.EXTRA_MATCH_ID");
            if (mid > 0) {
                URL = Static.getInLiveURLfromMatch(mid);
            }

            // Load a live by article id
            String aid = extras.getString("gr.melmerix.EXTRA_ARTICLE_ID");
            if (aid != null) {
                URL = Static.getInLiveURLfromArticle(aid);
            }

            // Load a live by liveblog id
            long lbid = extras.getLong("gr.melmerix.EXTRA_LIVEBLOG_ID");
            if (lbid != 0) {
                URL = Static.getInLiveURL(lbid);
            }

            if (URL == null) {
                // For any reason LiveBlog URL is not available
                Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }

        // The comment adapter keeps its old list until the next load finishes and calls
        // setComments.
        networkData = new LiveExtras(scoreboardID);
        LOADER_URL_FEED = extras != null ? extras.getInt("gr.melmerix.EXTRA_STRING_ID", 6) : 6;

        updateScreen();
        // restartLoader forces a new fetch with the new URL, whereas initLoader would hand back
        // the existing loader and its old result.
        restartLoader(true);
    }


    @Override
    public void onRefresh() {
        setRefreshing(true);

        long now = System.currentTimeMillis();
        // Reports the time of the previous successful load together with now before a full reload
        // starts.
        TrackManager.eventPullRefreshLive(LiveViewerActivity.this, lastUpdateTimestamp, now);

        refresh(true);
    }

    // /////////////////////////////////////////////////////
    // PRIVATE METHODS
    // /////////////////////////////////////////////////////


    private void initAnimations() {
        // Top Up
        Animation.AnimationListener mToUpAnimationListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the list header once the slide up has finished, so it stays visible while
                // the slide runs.
                layoutListheader.setVisibility(View.GONE);
            }
        };
        // Top Down
        Animation.AnimationListener mToDownAnimationListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Shows the header as the slide down starts so it is visible while sliding in.
                layoutListheader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        };
        // Bottom Up
        Animation.AnimationListener mBUAnimationListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutListheader.setVisibility(View.GONE);
            }
        };
        // Bottom Down
        Animation.AnimationListener mBDAnimationListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                layoutListheader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        };
        // Top
        mSlideTopUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_top_up);
        mSlideTopUpAnimation.setAnimationListener(mToUpAnimationListener);

        mSlideTopDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_top_down);
        mSlideTopDownAnimation.setAnimationListener(mToDownAnimationListener);

        // Bottom
        mSlideBottomUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_up);
        // The bottom-up slide uses the listener that shows the header when it starts.
        mSlideBottomUpAnimation.setAnimationListener(mBDAnimationListener);

        mSlideBottomDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_down);
        // The bottom-down slide uses the listener that hides the header when it ends.
        mSlideBottomDownAnimation.setAnimationListener(mBUAnimationListener);
    }

    /**
     * Blanks only the texts; logos and section visibility are left to updateScreen.
     */
    private void clearDesign() {
        tvTitle.setText("");
        tvLiveTitle.setText("");
        tvHome.setText("");
        tvAway.setText("");
        tvHomeScorer.setText("");
        tvAwayScorer.setText("");
        tvMidLarge.setText("");
        tvMidSmall.setText("");
    }

    /**
     * Redraws every header view from networkData and restarts the countdown; it runs after each
     * change of data, so it must cope with an empty container that has no scoreboard.
     */
    private void updateScreen() {
        Scoreboard scoreboard = networkData.getScoreboard();

        String title = "";

        boolean hasScoreboardPlayers = false;
        boolean hasScoreboard = false;
        boolean hasScorers = false;

        // Refresh interval in seconds, 90 when there is no scoreboard; MyCountDownTimer turns 30,
        // for example, into a 30000 ms countdown.
        long updateID = 90;
        if (scoreboard != null) {
            updateID = scoreboard.getUpdateInterval();
            title = scoreboard.getTitle();
        }

        // Stop previous timer
        if (countDownTimer != null) {
            // Cancelling the old timer first ensures only one countdown triggers refreshes.
            countDownTimer.cancel();
        }
        // Start timer
        countDownTimer = new MyCountDownTimer(updateID);
        countDownTimer.start();
        tvLiveTitle.setText(networkData.getTitle());
        tvTitle.setText(title);

        if (scoreboard != null) {
            hasScoreboard = scoreboard.hasData();
            tvHome.setText(scoreboard.getHomeName());
            tvAway.setText(scoreboard.getAwayName());

            String urlHomeLogo = scoreboard.getHomeLogo();
            // A null or empty logo URL clears the image so the previous live's logo does not
            // remain.
            if (urlHomeLogo != null && !urlHomeLogo.equals(""))
                ImageLoader.getInstance().displayImage(urlHomeLogo, ivHome, options);
            else {
                ivHome.setImageBitmap(null);
            }

            String urlAwayLogo = scoreboard.getAwayLogo();
            if (urlAwayLogo != null && !urlAwayLogo.equals(""))
                ImageLoader.getInstance().displayImage(scoreboard.getAwayLogo(), ivAway, options);
            else {
                ivAway.setImageBitmap(null);
            }

            // Index 0 is read as the home scorers and index 1 as the away scorers, so the array
            // needs at least two entries.
            String[] homeAway = scoreboard.getScorersStringArray();
            tvHomeScorer.setText(homeAway[0]);
            tvAwayScorer.setText(homeAway[1]);
            // True if either side has text, e.g. lengths 0 and 9 give 9 > 0.
            hasScorers = tvHomeScorer.getText().toString().length()
                    + tvAwayScorer.getText().toString().length() > 0;

            tvMidLarge.setText(scoreboard.getScore());

            // A missing match status blanks the small middle text.
            if (scoreboard.getMatchStatus() == null) {
                tvMidSmall.setText("");
            } else {
                tvMidSmall.setText(scoreboard.getMatchStatus().getDisplayName());
            }
        }

        // The scoreboard layout and the plain live title are never shown together.
        if (hasScoreboard) {
            layoutScoreboard.setVisibility(View.VISIBLE);
            tvLiveTitle.setVisibility(View.GONE);
        } else {
            layoutScoreboard.setVisibility(View.GONE);
            tvLiveTitle.setVisibility(View.VISIBLE);
        }

        if (hasScorers) {
            layoutScorers.setVisibility(View.VISIBLE);
            headerVisibility = true;
        } else {
            layoutScorers.setVisibility(View.GONE);
            headerVisibility = false;
        }

        // The players bar appears whenever a players object exists, even an empty one.
        if (networkData.getScoreboardPlayers() != null)
            hasScoreboardPlayers = true;

        // Check header view
        if (hasScoreboardPlayers) {
            layoutScoreboardPlayers.setVisibility(View.VISIBLE);
            headerVisibility = true;
        } else {
            layoutScoreboardPlayers.setVisibility(View.GONE);
            // Leaves the value set by the scorers step unchanged.
            headerVisibility = headerVisibility ? true : false;
        }


    }

    ///////////////////////////////////////////////////////////////////////////////
    // Loader methods
    ///////////////////////////////////////////////////////////////////////////////

    @Override
    public void onShareTargetSelected(Intent intent) {
        // Track the share action
        TrackManager.eventShareLive(this);
    }

    // All loader related calls are initialized here.
    private void initializeLoader() {
        // If a loader with this id already exists, the LoaderManager keeps it and redelivers its
        // last result instead of fetching again.
        Uri uri = Uri.parse(URL);
        Bundle args = new Bundle();
        args.putParcelable("gr.melmerix.ARGS_URI", uri);
        // init Loader
        getSupportLoaderManager().initLoader(LOADER_URL_FEED, args, this);
    }

    // Loads the whole feed, or only the entries after the last one received
    private void restartLoader(boolean initial) {
        // The incremental form asks only for entries after the last received id; an afterId of 120
        // appends "&after=120".
        Uri uri = (initial) ? Uri.parse(URL) : Uri.parse(URL + "&after=" + networkData.getAfterId());
        Bundle args = new Bundle();
        args.putParcelable("gr.melmerix.ARGS_URI", uri);
        // restart Loader
        getSupportLoaderManager().restartLoader(LOADER_URL_FEED, args, this);
    }

    @Override
    public Loader<RESTLoader.RESTResponse> onCreateLoader(int id, Bundle args) {
        Uri uri = null;
        // Returns no loader for an unknown id or missing URI; otherwise the empty view switches to
        // the loading state.
        if (args != null && args.containsKey("gr.melmerix.ARGS_URI") && id == LOADER_URL_FEED) {
            // show loading screen
            emptyListView(ELVManager.EmptyType.LOADING);
            uri = args.getParcelable("gr.melmerix.ARGS_URI");
        } else {
            return null;
        }
        // A GET request whose body is parsed as LIVE_EXTRAS.
        return new RESTLoader(this, RESTLoader.HTTPVerb.GET, uri, RESTLoader.RData.LIVE_EXTRAS);
    }


    @Override
    public void onLoadFinished(Loader<RESTLoader.RESTResponse> loader, RESTLoader.RESTResponse restResponse) {
        if (loader.getId() == LOADER_URL_FEED) {
            int responseCode = restResponse.getCode();
            ResponseData data = restResponse.getData();

            // Any 2xx code, 200 to 299, counts as success; the empty view is set to NO_DATA first
            // so an empty comment list shows the no-data notice.
            if (responseCode > 199 && responseCode < 300) {
                // update empty notice view
                emptyListView(ELVManager.EmptyType.NO_DATA);

                if (data != null) {
                    // networkData receives the parsed entries; the screen, the comment adapter and
                    // the players adapter are then all rebuilt from it.
                    networkData.attach(data.getLiveInArray());
                    updateScreen();

                    // Tracks the live tab only on the first successful load of each live.
                    if (!ga_tracked) {
                        TrackManager.trackLiveTab(LiveViewerActivity.this, networkData.getGATitle());
                        ga_tracked = true;
                    }

                    mAdapter.setComments(networkData.getComments());
                    initScoreboardPlayerAdapter();
                    lastUpdateTimestamp = System.currentTimeMillis();
                }
            } else {
                // update empty notice view
                emptyListView(ELVManager.EmptyType.NO_CONNECTION);
                // notify the user
                Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            }

            // Runs after both success and failure, so the refresh indicator is always stopped.
            setRefreshComplete();
        }
    }

    @Override
    public void onLoaderReset(Loader<RESTLoader.RESTResponse> loader) {
        // Clears the data and hands the cleared comments to the adapter so the list does not keep
        // stale rows.
        if (loader.getId() == LOADER_URL_FEED) {
            // update empty list view
            emptyListView(ELVManager.EmptyType.NO_DATA);

            networkData.clear();
            mAdapter.setComments(networkData.getComments());
        }
    }

    // Shows the refreshing indicator and restarts the loader.
    private void refresh(boolean initial) {
        // Both the countdown and pull-to-refresh go through here; initial selects a full or an
        // incremental fetch.
        setRefreshing(true);
        // refresh Loader
        restartLoader(initial);
    }

    // Stops the countdown timer when the activity is destroyed
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop previous timer
        if (countDownTimer != null) {
            // Without this, onFinish would keep calling refresh and restarting the countdown after
            // the activity is gone.
            countDownTimer.cancel();
        }
    }


    // /////////////////////////////////////////////////////
    // GESTURE DETECTION
    // /////////////////////////////////////////////////////

    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // A fling that drifts more than 250 px vertically, e.g. 300 px, is treated as a
                // scroll, not a swipe.
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                    return false;
                // right to left swipe
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    // Nothing happens at the last live; likewise the reverse swipe does nothing at
                    // index 0.
                    if (currentLive < allLives.size() - 1) {
                        ga_tracked = false;
                        currentLive++;
                        swapLive();
                        TrackManager.eventSwipeLeftLive(LiveViewerActivity.this);
                    }
                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    // left to right swipe

                    if (currentLive > 0) {
                        ga_tracked = false;
                        currentLive--;
                        swapLive();
                        TrackManager.eventSwipeRightLive(LiveViewerActivity.this);
                    }
                }
            } catch (Exception e) {
                // nothing
            }
            // Always false, so the fling never consumes the touch sequence.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity itself also go through the swipe detector.
        if (gestureDetector.onTouchEvent(event))
            return true;
        else
            return false;
    }


    // /////////////////////////////////////////////////////
    // COUNTDOWN TIMER
    // /////////////////////////////////////////////////////

    MyCountDownTimer countDownTimer;

    /**
     * Counts down the refresh interval given in seconds, ticking once per second.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long interval) {
            super(interval * 1000, 1000);
        }

        @Override
        public void onFinish() {
            tvTimer.setText("0s");
            // An expired countdown fetches only new entries and starts again. updateScreen
            // replaces it with a fresh countdown after a load that returned data.
            refresh(false);
            start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, e.g. 29500 ms shows "29s".
            tvTimer.setText(millisUntilFinished / 1000 + "s");
        }
    }


    // /////////////////////////////////////////////////////
    // PUBLIC METHODS
    // /////////////////////////////////////////////////////

    public void swapLive() {
        // Swipes call this after changing currentLive; without a list there is nothing to swap to.
        if (allLives == null) {
            return;
        }
        lastUpdateTimestamp = 0;
        Live live = allLives.get(currentLive);
        URL = Static.getInLiveURL(live.getLiveblogId());
        long scoreboardID = -1;
        if (live.getScoreboarID() != 0) {
            scoreboardID = live.getScoreboarID();
        }

        // A fresh container with the new scoreboard id; giving its empty comment list to the
        // adapter removes the old live's rows at once.
        networkData = new LiveExtras(scoreboardID);
        mAdapter.setComments(networkData.getComments());
        initScoreboardPlayerAdapter();
        updateScreen();
        // A full fetch, since the new live has no entries yet to continue from.
        refresh(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key handling for very old SDK versions without onBackPressed support
        if (Build.VERSION.SDK_INT < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                // On SDK versions below 5 the back key is routed to onBackPressed here.
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the players list and only finishes the activity when the comments are
        // already showing.
        if (isScoreboardPlayersVisible) {
            hideScoreboardPlayers();
        } else {
            finish();
        }
    }

    /**
     * Builds the players adapter in sections whose titles and sides come from the teamroles and
     * teamrolesides arrays; items, titles and side indices are matched by position.
     */
    private void initScoreboardPlayerAdapter() {
        if (networkData == null)
            return;

        if (networkData.getScoreboardPlayers() == null)
            return;

        ArrayList<GroupItems> mItemsArray = Parse.splitPlayers(networkData.getScoreboardPlayers());

        // Create grouped adapter
        mAdapterPlayers = new SeparatedListAdapter(this, R.layout.list_header_grey);

        Resources res = getResources();
        String[] separators = res.getStringArray(R.array.teamroles);
        int[] sideIndice = res.getIntArray(R.array.teamrolesides);

        // Add referees to Array; drop the referees section if there are none
        if (!Parse.addReferees(mItemsArray, networkData.getReferees())) {
            // With no referees, entry 3 is removed from all three arrays together so that
            // positions stay aligned.
            mItemsArray.remove(3);
            separators = Static.removeElement(separators, 3);
            sideIndice = Static.removeElement(sideIndice, 3);
        }

        // Add players
        final int separatorsLength = separators.length;
        // Loops over the titles, so mItemsArray and sideIndice need at least as many entries as
        // separators.
        for (int i = 0; i < separatorsLength; i++)
            mAdapterPlayers.addSection(separators[i], new AdapterDoubleList(this,
                    mItemsArray.get(i).getArrayListItems(), sideIndice[i]));
    }


    protected void showScoreboardPlayers() {
        // Flips rather than sets the flag; the click handler calls this only while the flag is
        // false, so it ends up true.
        isScoreboardPlayersVisible = !isScoreboardPlayersVisible;

        tvPlayers.setText(R.string.back);
        // Replaces the comments adapter; the header stays because it was added to the list view
        // itself.
        mListView.setAdapter(mAdapterPlayers);
    }

    protected void hideScoreboardPlayers() {
        // Callers invoke this only while the flag is true, so the flip leaves it false.
        isScoreboardPlayersVisible = !isScoreboardPlayersVisible;

        tvPlayers.setText(R.string.team_players);

        // Puts the comment adapter back, which still holds the latest comments.
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // A 32-bit window format to match the ARGB_8888 bitmaps used for the logos.
        window.setFormat(PixelFormat.RGBA_8888);
    }


    private void emptyListView(ELVManager.EmptyType type) {
        // Every empty-state change on this screen uses the COMMENTS screen type.
        ELVManager.updateEmptyView(this, mListView, mEmptyView, type, ELVManager.ScreenType.COMMENTS);
    }

    @Override
    protected boolean hasPullToRefresh() {
        return true;
    }

    @Override
    public boolean hasShareActionFeature() {
        // Declare if this activity supports share action to properly initialize actionbar
        return true;
    }

    @Override
    public Intent updateShareIntent() {
        // No share intent before any data container exists.
        if (networkData == null) return null;
        return Share.createNewShareIntent(networkData);
    }
}
