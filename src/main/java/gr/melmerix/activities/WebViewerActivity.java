/*
 * Shows feed articles in two web views held by a ViewFlipper, so the user can fling between
 * neighbouring entries. The feed comes from a cached feed named by an intent extra, or, when an
 * article id is given, from a RESTLoader fetch whose result replaces the feed. loadCurrentEntry
 * takes the entry at curEntry, formats it with Static.formatHtmlCode, adds style.css and loads it
 * into whichever view isSecondaryEngine selects. Each view's tag holds the id of the entry it
 * shows, which lets a repeat load be skipped. Each fling toggles isSecondaryEngine before loading,
 * and pull-to-refresh clears the tag to force a reload.
 */
package gr.melmerix.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.taboola.android.js.TaboolaJs;

import gr.melmerix.AdManager;
import gr.melmerix.ClearMemory;
import gr.melmerix.R;
import gr.melmerix.Save;
import gr.melmerix.Share;
import gr.melmerix.Sport24WebViewClient;
import gr.melmerix.Static;
import gr.melmerix.TrackManager;
import gr.melmerix.network.AsyncTask;
import gr.melmerix.network.RESTLoader;
import gr.melmerix.network.ResponseData;
import gr.melmerix.parse.json.feed.Entry;
import gr.melmerix.parse.json.feed.Feed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.List;

public class WebViewerActivity extends BaseActivity implements
				LoaderManager.LoaderCallbacks<RESTLoader.RESTResponse>, SwipeRefreshLayout.OnRefreshListener,
				Share.ShareActionsPerformed
{

	private static final String TAG = WebViewerActivity.class.getSimpleName();

	/**
	 * The two views alternate as the current page; isSecondaryEngine tells which one is shown and
	 * which one receives the next load.
	 */
	private WebView engine, engineSecondary;
	DownloadFile df;
	private Feed myJSON;
	private int curEntry;
	private String article_id;

	/**
	 * -666 means no cached feed was passed; onCreate and onNewIntent read the cache only when the
	 * extra differs from it, and onDestroy passes the value to Save.removeCache.
	 */
	private int json_cache = -666;

	/**
	 * Built from the article id and parsed into the loader's URI; it stays empty when no article
	 * id is given.
	 */
	private String URL = "";

	/**
	 * Defaults to 7 but an intent extra can override it; onCreateLoader and onLoadFinished act
	 * only on this id.
	 */
	private int LOADER_URL_FEED = 7;

	// Variables for ViewFlipper
	private ViewFlipper viewFlipper;
	/** Animations */
	private Animation slideLeftIn;
	private Animation slideLeftOut;
	private Animation slideRightIn;
	private Animation slideRightOut;

	// Pull-to-refresh containers of the two web views
	private SwipeRefreshLayout mEngineContainer1;
	private SwipeRefreshLayout mEngineContainer2;

	// Constants for gestures
	private GestureDetector gestureDetector;
	/**
	 * Fling thresholds in pixels: horizontal travel must exceed 120, vertical drift must not
	 * exceed 250, and horizontal speed must exceed 200 per second.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	/**
	 * The smaller screen dimension, so it is the same in portrait and landscape; for example,
	 * 1080x1920 gives 1080.
	 */
	int width;
	boolean isSecondaryEngine = false;

	/**
	 * When true, closing returns RESULT_OK with the launching intent to the caller.
	 */
	private boolean HAS_RESULTS = false;

	/**
	 * Passed to Static.formatHtmlCode each time an entry is rendered.
	 */
	private boolean isNewsFeed = false;

	private boolean isResumed = false;

	@Override
	public void onStop()
	{
		super.onStop();

		// Halts both pages while the activity is hidden; a later load restarts them.
		engine.stopLoading();
		engineSecondary.stopLoading();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_viewer);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar ab = getSupportActionBar();
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowTitleEnabled(true);

		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		width = displaymetrics.widthPixels;
		int height = displaymetrics.heightPixels;
		if (height < width)
			width = height;

		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			// A cached feed is read into a new Feed. If the read fails the feed is dropped, so
			// loadCurrentEntry falls back to the article id or shows nothing.
			json_cache = extras.getInt("feed.cache",
						-666);
			if (json_cache != -666)
			{
				if (myJSON == null)
					myJSON = new Feed();
				if (!Save.readCachedFeed(this, json_cache, myJSON))
					myJSON = null;
			}
			isNewsFeed = extras.getBoolean("news_feed", false);
			HAS_RESULTS = extras.getBoolean("gr.melmerix.EXTRA_need_result", false);
			curEntry = extras.getInt("position");

			article_id = extras
						.getString("gr.melmerix.EXTRA_ARTICLE_ID");
			// An article id wins over any cached feed: clearing the feed sends loadCurrentEntry to
			// the loader, which fetches this URL.
			if (article_id != null)
			{
				myJSON = null;
				URL = Static.getInArticleURL(article_id);
			}

			LOADER_URL_FEED = extras.getInt("gr.melmerix.EXTRA_LOADER_ID",
						LOADER_URL_FEED);

			int label_id = extras.getInt("gr.melmerix.EXTRA_STRING_ID", 0);
			int res_icon = extras.getInt("resourse_icon_id", 0);
			// The title is set only when both a label and an icon id are supplied.
			if (label_id != 0 && res_icon != 0)
			{
				ab.setTitle(label_id);
			}
		}

		// Initialize the ViewFlipper

		viewFlipper = findViewById(R.id.viewflipper);

		// Load the animations
		slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
		slideLeftOut = AnimationUtils
					.loadAnimation(this, R.anim.slide_left_out);
		slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
		slideRightOut = AnimationUtils
					.loadAnimation(this, R.anim.slide_right_out);

		LayoutInflater inflater = getLayoutInflater();
		// Two copies of the same layout, each with its own web view and pull-to-refresh container,
		// give the flipper its two pages.
		View view1 = inflater.inflate(R.layout.webview, null);
		View view2 = inflater.inflate(R.layout.webview, null);

		// Add the views to the ViewFlipper
		viewFlipper.addView(view1);
		viewFlipper.addView(view2);

		// Gesture detection
		gestureDetector = new GestureDetector(new MyGestureDetector());
		// This must exist before setWebViewSettings runs, because that method attaches it to each
		// web view.
		gestureListener = new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				if (gestureDetector.onTouchEvent(event))
				{
					return true;
				}
				return false;

			}
		};

		engine = (WebView) view1.findViewById(R.id.pull_refresh_webview);
		engineSecondary = (WebView) view2.findViewById(R.id.pull_refresh_webview);

		// Registered here and unregistered in onDestroy, once for each view.
		TaboolaJs.getInstance().registerWebView(engine);
		TaboolaJs.getInstance().registerWebView(engineSecondary);


		// Refresh Layouts
		mEngineContainer1 = (SwipeRefreshLayout) view1.findViewById(R.id.ptr_layout);
		mEngineContainer2 = (SwipeRefreshLayout) view2.findViewById(R.id.ptr_layout);
		Static.setSwipeRefreshLayoutColors(mEngineContainer1);
		mEngineContainer1.setOnRefreshListener(this);

		Static.setSwipeRefreshLayoutColors(mEngineContainer2);
		mEngineContainer2.setOnRefreshListener(this);


		// WebView settings
		setWebViewSettings(engine);
		// Both views are configured before the first load, so the page renders with JavaScript and
		// the client callbacks in place.
		setWebViewSettings(engineSecondary);
		loadCurrentEntry();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				Intent upIntent = NavUtils.getParentActivityIntent(this);
				// Rebuilds the parent task stack when the activity is the task root or Up would
				// leave the app's task; otherwise it navigates up in place.
				if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot())
				{
					TaskStackBuilder.create(this)
								.addNextIntentWithParentStack(upIntent)
								.startActivities();
				} else
				{
					NavUtils.navigateUpTo(this, upIntent);
				}
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}


	@Override
	protected boolean isRefreshing() {
		// Refresh state is always that of the container holding the current view, so a spinner on
		// the hidden page is never touched.
		if (isSecondaryEngine)
		{
			return mEngineContainer2.isRefreshing();
		} else
		{
			return mEngineContainer1.isRefreshing();
		}
	}

	@Override
	protected void setRefreshing(boolean isRefreshing) {
		if (isSecondaryEngine)
		{
			mEngineContainer2.setRefreshing(isRefreshing);
		} else
		{
			mEngineContainer1.setRefreshing(isRefreshing);
		}
	}

	@Override
	protected void setRefreshComplete()
	{
		setRefreshing(false);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("SetJavaScriptEnabled")
	public void setWebViewSettings(WebView eng)
	{

		eng.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		eng.setWebViewClient(new Sport24WebViewClient(this));
		eng.setOnTouchListener(gestureListener);

		WebSettings webSettings = eng.getSettings();

		// Plugin state is set only below API 18.
		if (Build.VERSION.SDK_INT < 18)
			webSettings.setPluginState(WebSettings.PluginState.ON);

		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setLoadWithOverviewMode(false);
		webSettings.setAllowFileAccess(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setBlockNetworkImage(false);
		eng.setWebChromeClient(new FullScreenWebClient()
		{

			@Override
			public boolean onConsoleMessage(ConsoleMessage cm)
			{
				// Swallow console output
				return true;
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// A load that reaches 100 percent ends the spinner that callAsuncData or onRefresh
				// started.
				if(newProgress== 100) {
					if (isRefreshing()) {
						setRefreshComplete();
					}
				}
			}
		});
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		// Parses the same extras as onCreate and also sets the logo. When neither a cache nor an
		// article id is given, the current feed is kept and only curEntry changes.
		Bundle extras = intent.getExtras();
		if (extras != null)
		{
			json_cache = extras.getInt("feed.cache",
						-666);
			if (json_cache != -666)
			{
				if (myJSON == null)
					myJSON = new Feed();
				if (!Save.readCachedFeed(this, json_cache, myJSON))
					myJSON = null;
			}
			isNewsFeed = extras.getBoolean("news_feed", false);

			HAS_RESULTS = extras.getBoolean("gr.melmerix.EXTRA_need_result", false);
			curEntry = extras.getInt("position");

			article_id = extras
						.getString("gr.melmerix.EXTRA_ARTICLE_ID");
			if (article_id != null)
			{
				myJSON = null;
				URL = Static.getInArticleURL(article_id);
			}

			LOADER_URL_FEED = extras.getInt("gr.melmerix.EXTRA_LOADER_ID",
						LOADER_URL_FEED);

			int label_id = extras.getInt("gr.melmerix.EXTRA_STRING_ID", 0);
			int res_icon = extras.getInt("resourse_icon_id", 0);
			if (getSupportActionBar() != null && label_id != 0 && res_icon != 0)
			{
				getSupportActionBar().setLogo(res_icon);
				getSupportActionBar().setTitle(label_id);
			}
		}
		loadCurrentEntry();
	}

	private void loadCurrentEntry()
	{

		// With no feed, only an article id can start a fetch; otherwise nothing is loaded and the
		// current page stays as it is.
		if (myJSON == null)
		{
			// load data with Loader
			if (article_id != null)
				loadArticleData();

		} else if (myJSON.hasEntry(curEntry))
		{
			Entry entryObj = myJSON.getEntries().get(curEntry);
			entryObj.setVisited(getApplicationContext(), Static.ExtendedBoolean.TRUE);

			final String id = entryObj.getId();

			TrackManager.trackArticle(this, entryObj.getTitle());

			if (isSecondaryEngine)
			{
				// The tag check avoids reloading a page that already shows this entry. For
				// example, on entry 3 in engine, a fling left loads entry 4 into engineSecondary,
				// and a fling back to 3 finds engine still tagged with entry 3's id, so engine is
				// not reloaded.
				if (!id.equals(engineSecondary.getTag()))
				{
					engineSecondary.clearHistory();
					loadWithRelated(entryObj);
				}
			} else
			{
				if (!id.equals(engine.getTag()))
				{
					engine.clearHistory();
					loadWithRelated(entryObj);
				}
			}
		}
	}

	private void loadWithRelated(Entry entryObj)
	{
		// History of the target view is cleared before new content, so back navigation inside the
		// page cannot return to the previous article.
		if (isSecondaryEngine)
			engineSecondary.clearHistory();
		else
			engine.clearHistory();
		callAsuncData(entryObj);
	}

	@Override
	public boolean onKeyDown(int keyCode, @NonNull KeyEvent event)
	{

		// Back always closes the activity rather than stepping back through web history.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			doAndClose();

			return true;

		}
		return super.onKeyDown(keyCode, event);
	}

	private void doAndClose()
	{

		// Cleanup failures are swallowed so that setting the result and finishing still happen.
		try {
			if (engine != null)
				engine.clearHistory();
			if (engineSecondary != null)
				engineSecondary.clearHistory();
			if (engine != null)
				engine.clearCache(true);
		} catch (Exception e)
		{
		}

		if (HAS_RESULTS)
		{
			setResult(RESULT_OK, getIntent());
		}

		finish();
	}

	View.OnTouchListener gestureListener;

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{

		// Touches that reach the activity itself go through the same fling detection as those on
		// the web views.
		if (gestureDetector.onTouchEvent(event))
		{
			return true;
		}
		return false;
	}

	@Override
	public void onShareTargetSelected(Intent intent) {
		TrackManager.eventShareArticle(this);
	}

	private void loadArticleData()
	{
		// restartLoader is used when a loader with this id exists, so a new URL from onNewIntent
		// is fetched instead of the old result being delivered again.
		Loader<RESTLoader.RESTResponse> loader = getSupportLoaderManager()
					.getLoader(LOADER_URL_FEED);
		if (loader == null)
			initializeLoader();
		else
			restartLoader();
	}

	private void initializeLoader()
	{
		Uri uri = Uri.parse(URL);
		Bundle args = new Bundle();
		args.putParcelable("gr.melmerix.ARGS_URI", uri);
		getSupportLoaderManager().initLoader(LOADER_URL_FEED, args, this);
	}

	private void restartLoader()
	{
		Uri uri = Uri.parse(URL);
		Bundle args = new Bundle();
		args.putParcelable("gr.melmerix.ARGS_URI", uri);
		getSupportLoaderManager().restartLoader(LOADER_URL_FEED, args, this);
	}

	@Override
	public Loader<RESTLoader.RESTResponse> onCreateLoader(int id, Bundle args)
	{
		Loader<RESTLoader.RESTResponse> loader = null;

		// Returns null unless the id matches and a URI was supplied; that URI is fetched with GET
		// as an Atom feed.
		if (args != null
					&& args.containsKey("gr.melmerix.ARGS_URI")
					&& id == LOADER_URL_FEED)
		{
			Uri uri = args.getParcelable("gr.melmerix.ARGS_URI");
			loader = new RESTLoader(this, RESTLoader.HTTPVerb.GET, uri,
						RESTLoader.RData.FEED_ATOM);
		}
		return loader;
	}

	@Override
	public void onLoadFinished(@NonNull Loader<RESTLoader.RESTResponse> loader,
							   RESTLoader.RESTResponse data)
	{
		if (loader.getId() == LOADER_URL_FEED)
		{
			// Each failure, whether a non-200 code, no response data or no parsed feed, shows the
			// same network error toast and keeps the old feed.
			int responseCode = data.getCode();
			ResponseData rData = data.getData();

			if (responseCode == HttpURLConnection.HTTP_OK)
			{
				if (rData != null)
				{
					final Feed f = rData.getFeed();
					// The fetched feed always opens at its first entry.
					curEntry = 0;
					if (f != null)
					{
						myJSON = f;
						loadCurrentEntry();
					} else
						Toast.makeText(WebViewerActivity.this, R.string.network_error,
									   Toast.LENGTH_SHORT).show();
				} else
					Toast.makeText(WebViewerActivity.this, R.string.network_error,
								   Toast.LENGTH_SHORT).show();
			} else
				Toast.makeText(WebViewerActivity.this, R.string.network_error,
							   Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onLoaderReset(Loader<RESTLoader.RESTResponse> loader)
	{
		if (myJSON == null || article_id != null)
		{
			if (loader.getId() == LOADER_URL_FEED)
			{
			}
		}
	}

	private void callAsuncData(Entry entryObj)
	{
		// The spinner starts, the HTML is formatted on the calling thread, and onProgressChanged
		// stops the spinner when the page finishes.
		if (!isRefreshing())
			setRefreshing(true);

		String htmlContent = Static.formatHtmlCode(this, entryObj,
					this.isNewsFeed);
		updateDataOnScreen(entryObj, htmlContent);
	}

	@Override
	protected void onDestroy()
	{
		// Cache and feed are released only when the activity is really finishing, not on a
		// configuration change. The feed is cleared only if removing the cache succeeded.
		if (isFinishing())
		{
			if (df != null)
				df.cancel(true);
			// now clear cached data
			if (Save.removeCache(this, json_cache))
			{
				if (myJSON != null)
				{
					myJSON.clear();
					myJSON = null;
				}
			}
		}
		super.onDestroy();

		// Unregistration runs on every destroy, but the web views themselves are destroyed only
		// when finishing.
		TaboolaJs.getInstance().unregisterWebView(engine);
		TaboolaJs.getInstance().unregisterWebView(engineSecondary);
		if (isFinishing())
			try
			{
				ClearMemory.destroyWeb(engine);
				ClearMemory.destroyWeb(engineSecondary);
			} catch (Exception e)
			{
			}
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		ClearMemory.destroyView(engine);
		ClearMemory.destroyView(engineSecondary);
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener
	{
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
							   float velocityY)
		{
			try
			{
				// Mostly vertical motion is not a page fling. For example, 500 to 300 in x with 40
				// of vertical drift at 900 px/s travels 200, which exceeds 120, so it moves to the
				// next entry.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;
				// right to left swipe
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
							&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
				{
					// Set the animation
					viewFlipper.setInAnimation(slideRightIn);
					viewFlipper.setOutAnimation(slideLeftOut);
					// Flip to the next window
					if (curEntry < myJSON.getEntries().size() - 1)
					{
						curEntry++;
						// The toggle must come before loadCurrentEntry so the entry loads into the
						// page the flipper is about to show.
						isSecondaryEngine = !isSecondaryEngine;

						loadCurrentEntry();
						viewFlipper.showNext();
						TrackManager.eventSwipeLeftArticle(WebViewerActivity.this);
					}

				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
							&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
				{
					// Set the animation
					viewFlipper.setInAnimation(slideLeftIn);
					viewFlipper.setOutAnimation(slideRightOut);
					// Flip to the previous window
					if (curEntry > 0)
					{
						curEntry--;
						isSecondaryEngine = !isSecondaryEngine;

						loadCurrentEntry();
						viewFlipper.showPrevious();
						TrackManager.eventSwipeRightArticle(WebViewerActivity.this);
					}
				}
			} catch (Exception e)
			{
				// nothing
			}
			// The fling is reported as unhandled, so the web view's own touch processing is not
			// cancelled.
			return false;
		}
	}

	/**
	 * Formats an entry's HTML in the background and then shows it through updateDataOnScreen on
	 * completion.
	 */
	private class DownloadFile extends AsyncTask<String, Integer, String>
	{

		private final Entry entryObj;

		public DownloadFile(Entry entryObj)
		{
			this.entryObj = entryObj;
		}

		@Override
		protected String doInBackground(String... params)
		{
			return Static.formatHtmlCode(WebViewerActivity.this, entryObj,
						isNewsFeed);
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if (isRefreshing())
				setRefreshing(true);
		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);

			setProgressBarVisibility(true);

			// update screen
			updateDataOnScreen(entryObj, result);
		}

		@Override
		protected void onCancelled()
		{
			super.onCancelled();
		}

		@Override
		protected void onCancelled(String result)
		{
			super.onCancelled(result);
		}
	}

	/**
	 * Joins the lines of assets/style.css without line breaks inside a style element. If reading
	 * fails, an empty style block is returned.
	 */
	private String getStyles()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("<style type=\"text/css\">");
		try
		{
			InputStream is = getAssets().open("style.css");

			final BufferedReader rd = new BufferedReader(
						new InputStreamReader(is, "UTF-8"));
			String str;
			while ((str = rd.readLine()) != null)
			{
				sb.append(str);
			}
			rd.close();
		} catch (IOException e1)
		{
			e1.printStackTrace();
		}
		sb.append("</style>");
		return sb.toString();
	}

	public void updateDataOnScreen(Entry entryObj, String htmlContent)
	{
		// Nothing is loaded into views that are being torn down.
		if (isFinishing())
			return;

		if (isSecondaryEngine)
		{
			if (engineSecondary != null)
			{
				htmlContent = htmlContent.replace("<body>", "<body>" + getStyles()).replace("http://", "https://");
				engineSecondary.loadDataWithBaseURL("https://melmerix.gr", htmlContent, "text/html", "utf-8", null);
				engineSecondary.setTag(entryObj.getId());
			}
		} else
		{
			if (engine != null)
			{
				htmlContent = htmlContent.replace("<body>", "<body>" + getStyles()).replace("http://", "https://");
				engine.loadDataWithBaseURL("https://melmerix.gr", htmlContent, "text/html", "utf-8", null);
				engine.setTag(entryObj.getId());
			}
		}
	}

	@Override
	public void onPause()
	{
		// Both web views are paused before the superclass call, and in onResume they are resumed
		// before it.
		ClearMemory.callHiddenWebViewMethod(engine, "onPause");
		ClearMemory.callHiddenWebViewMethod(engineSecondary, "onPause");
		super.onPause();
		isResumed = false;
	}

	@Override
	protected void onResume()
	{
		ClearMemory.callHiddenWebViewMethod(engine, "onResume");
		ClearMemory.callHiddenWebViewMethod(engineSecondary, "onResume");
		super.onResume();
		isResumed = true;
	}

	@Override
	public void onRefresh() {
		setRefreshing(true);

		// Without web views the spinner is simply stopped.
		if (engine == null || engineSecondary == null)
		{
			if (isRefreshing())
				setRefreshComplete();
		} else
		{
			// Clearing the current view's tag defeats the duplicate check, so loadCurrentEntry
			// re-renders the same entry.
			if (isSecondaryEngine)
				engineSecondary.setTag("");
			else
				engine.setTag("");
			TrackManager.eventPullRefreshArticle(this);
			loadCurrentEntry();
		}
	}

	@Override
	public Intent updateShareIntent() {
		// Returns null when there is no feed, no entry list, an index past the end, or a null
		// entry, so nothing is shared.
		if (myJSON == null)
		{
			return null;
		}
		List<Entry> entries = myJSON.getEntries();
		if (entries == null)
		{
			return null;
		}
		int entriesSize = entries.size();
		if (curEntry >= entriesSize) {
			return null;
		}
		Entry entryObj = entries.get(curEntry);
		if (entryObj == null) {
			return null;
		}

		final Intent ret = Share.createNewShareIntent(entryObj, Share.PostType.ARTICLE);

		return ret;
	}

	@Override
	protected PublisherAdView getPublisherAdView()
	{
		// The banner is created inside the layout's banner container using the inner bottom banner
		// unit id.
		final LinearLayout banner_container1 = findViewById(R.id.banner_container);
		PublisherAdView publisherAdView = AdManager.createBanner(banner_container1, AdSize.BANNER, getString(R.string.inner_bottom_banner_unit_id));
		return publisherAdView;
	}

	@Override
	public boolean hasShareActionFeature()
	{
		return true;
	}
}
