/*
 * Shows one article from a remote feed inside a WebView. The feed URL and a loader id come from
 * the launching intent. onCreate sets up the toolbar and WebView, then loadArticleData starts a
 * RESTLoader under that id. onLoadFinished stores the parsed Feed and renders its single entry as
 * an HTML page. Pull-to-refresh restarts the same loader, and the WebChromeClient ends the refresh
 * indicator once the page reaches full progress. Pause, resume, detach and finish are passed on to
 * the WebView helpers and used to release the feed.
 */
package gr.melmerix.activities;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import gr.melmerix.AdManager;
import gr.melmerix.ClearMemory;
import gr.melmerix.R;
import gr.melmerix.Sport24WebViewClient;
import gr.melmerix.TrackManager;
import gr.melmerix.network.RESTLoader;
import gr.melmerix.network.ResponseData;
import gr.melmerix.parse.json.feed.Entry;
import gr.melmerix.parse.json.feed.Feed;

public class WebViewerPlainActivity extends BaseActivity
        implements LoaderManager.LoaderCallbacks<RESTLoader.RESTResponse>, SwipeRefreshLayout.OnRefreshListener {

    private static final String log = "WebViewerPlainActivity";
    /**
     * The WebView that renders the article. It is null-checked before use in onStop,
     * updateDataOnScreen(Entry, String) and onRefresh.
     */
    WebView engine;

    /**
     * Starts as an empty string and is replaced by the intent extra when extras exist, so it
     * becomes null if that extra is missing. Both loader methods parse it into the request Uri.
     */
    private String URL = "";

    /**
     * The last feed parsed successfully. It is set only by onLoadFinished and released in
     * onDestroy when the activity is finishing.
     */
    private Feed myJSON;

    /**
     * Loader id, defaulting to 8. The intent extra can override it, and onCreate also compares it
     * against string resource ids to choose the title and tracked view name.
     */
    private int LOADER_URL_FEED = 8;

    @Override
    public void onStop() {
        super.onStop();
        if (engine != null) {
            engine.stopLoading();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        Bundle extras = i.getExtras();

        if (extras != null) {
            URL = extras.getString("gr.melmerix.EXTRA_CONNECTION_URL");
            if (URL != null) {
                myJSON = null;
            }
        }

        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_web_viewer_plain);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);

        if (extras != null) {

            // The same extra value serves as the loader id and as a resource id. For example,
            // passing R.string.scores titles the screen with that string and loads under that id,
            // while any other value leaves the title unchanged.
            LOADER_URL_FEED = extras.getInt("gr.melmerix.EXTRA_LOADER_ID", LOADER_URL_FEED);

            if (LOADER_URL_FEED == R.string.program) {
                TrackManager.trackView(this, "\u03a0\u03c1\u03cc\u03b3\u03c1\u03b1\u03bc\u03bc\u03b1");
                actionBar.setTitle(R.string.program);

            }
            else if (LOADER_URL_FEED == R.string.scores) {
                TrackManager.trackView(this, "\u0392\u03b1\u03b8\u03bc\u03bf\u03bb\u03bf\u03b3\u03af\u03b5\u03c2");
                actionBar.setTitle(R.string.scores);
            }
        }

        // The WebView is configured before loadArticleData runs, so the first page rendered
        // already has JavaScript and the custom clients in place.
        engine = findViewById(R.id.pull_refresh_webview);
        setWebViewSettings(engine);

        loadArticleData();
    }

    /**
     * Sets scrollbars, a Sport24WebViewClient, and JavaScript with automatic window opening, and
     * turns file access off. Plugin state is set only below API 18.
     */
    public void setWebViewSettings(WebView engine) {

        engine.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        engine.setWebViewClient(new Sport24WebViewClient(this));

        WebSettings settings = engine.getSettings();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            settings.setPluginState(WebSettings.PluginState.ON);
        }

        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);

        settings.setLoadWithOverviewMode(false);

        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false);

        settings.setDefaultTextEncodingName("utf-8");

        // When progress reaches 100 and a refresh is showing, the indicator is stopped. Returning
        // true from onConsoleMessage keeps page console output out of the default handling.
        engine.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {

                    if (isRefreshing()) {
                        setRefreshComplete();
                    }
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The Up arrow closes this screen instead of navigating to a parent activity.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A first call creates the loader with initLoader. Later calls, for example from onRefresh,
     * find the existing loader and restart it, which discards the old result and fetches the URL
     * again.
     */
    private void loadArticleData() {
        Loader<RESTLoader.RESTResponse> loader = getSupportLoaderManager().getLoader(LOADER_URL_FEED);
        if (loader == null) {
            initializeLoader();
        }
        else {
            restartLoader();
        }
    }

    /**
     * Puts the parsed URL under the ARGS_URI key, which onCreateLoader requires before it builds a
     * loader.
     */
    private void initializeLoader() {
        Uri uri = Uri.parse(URL);
        Bundle params = new Bundle();
        params.putParcelable("gr.melmerix.ARGS_URI", uri);
        getSupportLoaderManager().initLoader(LOADER_URL_FEED, params,
                this);
    }

    /**
     * Builds the same arguments as initializeLoader, but restartLoader replaces any running or
     * finished loader with that id.
     */
    private void restartLoader() {
        Uri uri = Uri.parse(URL);
        Bundle params = new Bundle();
        params.putParcelable("gr.melmerix.ARGS_URI", uri);
        getSupportLoaderManager().restartLoader(LOADER_URL_FEED, params,
                this);
    }

    @Override
    public Loader<RESTLoader.RESTResponse> onCreateLoader(int loaderId, Bundle bundle) {
        Loader<RESTLoader.RESTResponse> mLoader = null;

        // Validate the arguments.
        if (bundle != null
                && bundle.containsKey("gr.melmerix.ARGS_URI")
                && (loaderId == LOADER_URL_FEED)) {
            Uri uri = (Uri) bundle.getParcelable("gr.melmerix.ARGS_URI");
            mLoader = new RESTLoader(this, RESTLoader.HTTPVerb.GET, uri,
                    RESTLoader.RData.FEED_ATOM);
        }
        return mLoader;
    }

    // Define the callback for what to do when data is received.
    @Override
    public void onLoadFinished(Loader<RESTLoader.RESTResponse> loader, RESTLoader.RESTResponse data) {
        int loaderId = loader.getId();
        if (loaderId == LOADER_URL_FEED) {
            // Only a 200 code with non-null data and a non-null parsed feed updates the screen. A
            // 404, an empty body or a failed parse each show the network_error toast.
            final int responseCode = data.getCode();
            final ResponseData responseData = data.getData();
            if ((responseCode == 200) && (responseData != null)) {
                final Feed parsedResponse = responseData.getFeed();
                if (parsedResponse != null) {
                    myJSON = parsedResponse;
                    updateDataOnScreen();
                }
                else {
                    Toast.makeText(this, R.string.network_error,
                            Toast.LENGTH_SHORT).show();
                }
            }
            else {
                Toast.makeText(this, R.string.network_error,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<RESTLoader.RESTResponse> loader) {
        if (myJSON != null) {
            if (URL == null) {
                return;
            }
        }

        int loaderID = loader.getId();
        if (loaderID == LOADER_URL_FEED) {
        }
    }

    @Override
    protected void onDestroy() {

        if (isFinishing()) {
            if (myJSON != null) {
                myJSON.clear();
                myJSON = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The WebView is handed to ClearMemory.destroyView once the window detaches, so it is not
        // used after this point.
        ClearMemory.destroyView(engine);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setFormat(PixelFormat.RGBA_8888);
    }

    /**
     * Loads the given HTML with the app assets folder as base URL, so relative links resolve
     * against bundled files, and tags the WebView with the entry id. It does nothing if the
     * activity is finishing.
     */
    public void updateDataOnScreen(final Entry entry, final String html) {
        if (isFinishing()) {
            return;
        }

        if (engine != null) {
            engine.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
            engine.setTag(entry.getId());
        }
    }

    @Override
    public void onPause() {

        // The WebView's onPause is invoked through ClearMemory before the activity's own pause
        // runs, and onResume is handled the same way below.
        ClearMemory.callHiddenWebViewMethod(engine, "onPause");

        super.onPause();
    }

    @Override
    protected void onResume() {
        ClearMemory.callHiddenWebViewMethod(engine, "onResume");
        super.onResume();
    }

    @Override
    public void onRefresh() {

        // Shows the indicator first. If there is no WebView to reload, it is stopped at once,
        // otherwise it is stopped by onProgressChanged when the new page completes.
        setRefreshing(true);

        if (engine == null) {
            if (isRefreshing()) {
                setRefreshComplete();
            }
            return;
        }

        // Clears the entry id tag set by the public updateDataOnScreen before requesting fresh
        // data.
        engine.setTag("");
        loadArticleData();
    }

    private void updateDataOnScreen() {
        // Renders the feed's single entry and does nothing when the feed has no such entry.
        final Entry entry = myJSON.getSingleEntry();
        if (entry != null) {
            String content = entry.getContent();
            final String emptyParagraph = "<p>&nbsp;</p>";
            // This string is used as a regex pattern. It matches the exact prolog div holding a
            // no-break space, then a space and an empty nbsp paragraph, and removes them together.
            String oldContent = "<div style=\"display:inline;\" class=\"prolog\"><p>\u00a0</p></div> " + emptyParagraph;
            content = content.replaceAll(oldContent, "");
            // Drops paragraphs with no Latin letter, digit or unaccented Greek letter. For example
            // "<p> - </p>" is removed, but "<p>&nbsp;</p>" is kept because "nbsp" matches.
            content = content.replaceAll("<p>[^a-zA-Z0-9\u03b1-\u03c9\u0391-\u03a9]*<\\/p>", "");

            // Wraps the cleaned content in a minimal UTF-8 page whose viewport fits the device
            // width and disables user zoom.
            String html =
                    "<html>" +
                            "\n" +
                            "        <head>" +
                            "\n" +
                            "            <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" +
                            "\n" +
                            "            <meta charset = \"utf-8\" name = \"viewport\" content = \"width=device-width, user-scalable = no, target-densitydpi=medium-dpi\">" +
                            "\n" +
                            "         </head><body>" +
                            content +
                            "</body></html>";

            // A null base URL is used here, so unlike the public overload, relative references are
            // not resolved against the assets folder.
            engine.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    @Override
    protected boolean hasPullToRefresh() {
        // Returns true so this screen is reported as supporting pull-to-refresh.
        return true;
    }

    @Override
    protected PublisherAdView getPublisherAdView() {
        // Creates a standard-size banner inside banner_container using the inner bottom ad unit
        // id.
        LinearLayout bannerLayout = findViewById(R.id.banner_container);
        return AdManager.createBanner(bannerLayout, AdSize.BANNER, getString(R.string.inner_bottom_banner_unit_id));
    }

}
