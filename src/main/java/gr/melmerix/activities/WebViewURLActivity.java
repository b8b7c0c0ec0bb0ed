/*
 * Displays a page whose address arrives under the connection-URL extra in a WebView with a bottom
 * banner ad, plus an optional title and a switch for pull-to-refresh. onCreate applies shared
 * WebView settings, then installs PtRActionBarWebViewClient so its page-start and page-finish
 * hooks drive the refresh indicator. It then loads the address after WebActivity.checkUrl rewrites
 * it. The lifecycle callbacks forward pause and resume to the WebView and hand it off for teardown
 * when the window detaches.
 */
package gr.melmerix.activities;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import gr.melmerix.AdManager;
import gr.melmerix.ClearMemory;
import gr.melmerix.R;
import gr.melmerix.Sport24WebViewClient;
import gr.melmerix.TrackManager;

public class WebViewURLActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

  WebView mWebView;
  private String URL;

  @Override
  public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestFeature has to come before setContentView, because the window rejects feature
    // requests once content is set.
    getWindow().requestFeature(Window.FEATURE_PROGRESS);
    setContentView(R.layout.activity_web_view_url);
    mWebView = (WebView) findViewById(R.id.pull_refresh_webview);
    setWebViewSettings(mWebView);
    // Installed after setWebViewSettings, so it replaces the client set there and is the one that
    // stays in effect.
    mWebView.setWebViewClient(new PtRActionBarWebViewClient());

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    final ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayShowHomeEnabled(true);
    actionBar.setHomeButtonEnabled(true);
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowTitleEnabled(true);

    Bundle extras = getIntent().getExtras();

    if (extras != null) {
      URL = extras.getString("gr.melmerix.EXTRA_CONNECTION_URL");
      // Without an address there is nothing to show, so the screen closes at once.
      if (URL == null) {
        finish();
        return;
      }

      String title = extras.getString("gr.melmerix.EXTRA_TITLE");
      if (title != null) {
        TrackManager.trackArticle(this, title);
        actionBar.setTitle(title);
      }

      // A string-resource title overrides a plain title when both are given, because it is set
      // last. A value of 0 means none was given.
      int title_id = extras.getInt("gr.melmerix.EXTRA_STRING_ID", 0);
      if (title_id != 0) {
        actionBar.setTitle(title_id);
      }

      // Refresh stays on unless the caller passes disable_refresh as true.
      boolean disableRefresh = extras.getBoolean("disable_refresh", false);
      setRefreshEnabled(!disableRefresh);
    }

    // Pages whose address contains league-live also get DOM storage before loading.
    if (URL.contains("league-live")) {
      WebSettings settings = mWebView.getSettings();
      settings.setDomStorageEnabled(true);
    }

    mWebView.loadUrl(WebActivity.checkUrl(URL));
  }

  @Override
  public boolean onOptionsItemSelected (MenuItem item) {

    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      default:
        return super.onOptionsItemSelected(item);
    }

    return true;
  }

  @Override
  public boolean onKeyDown (int keyCode, KeyEvent event) {

    // On back, stops loading and clears the history, then lets the default handling close the
    // screen. Exceptions from the WebView here are ignored.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      try {
        mWebView.stopLoading();
        mWebView.clearHistory();
      } catch (Exception E) {
      }
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onDetachedFromWindow () {
    super.onDetachedFromWindow();
    // Hands the WebView to ClearMemory.destroyView once the window is gone.
    ClearMemory.destroyView(mWebView);
  }

  @Override
  public void onPause () {
    // Forwards pause to the WebView by method name through ClearMemory before the activity pauses.
    // onResume forwards resume the same way.
    ClearMemory.callHiddenWebViewMethod(mWebView, "onPause");
    super.onPause();
  }

  @Override
  protected void onResume () {
    ClearMemory.callHiddenWebViewMethod(mWebView, "onResume");
    super.onResume();
  }

  @Override
  public void onAttachedToWindow () {
    super.onAttachedToWindow();
    getWindow().setFormat(PixelFormat.RGBA_8888);
  }

  @Override
  public void onRefresh () {
    mWebView.reload();
  }

  public void setWebViewSettings (WebView webView) {
    webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    webView.setWebViewClient(new Sport24WebViewClient(this));
    WebSettings webSettings = webView.getSettings();

    // Plugin state is set only on API levels below 18.
    if (Build.VERSION.SDK_INT < 18) {
      webSettings.setPluginState(WebSettings.PluginState.ON);
    }

    webSettings.setJavaScriptEnabled(true);
    webSettings.setAllowFileAccess(false);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setSaveFormData(true);
    webSettings.setDefaultTextEncodingName("utf-8");

    webView.setWebChromeClient(new FullScreenWebClient() {

      @Override
      public void onProgressChanged (WebView view, int newProgress) {
        // Either this or onPageFinished can end the indicator. The isRefreshing check means the
        // second one to arrive does nothing.
        if (newProgress == 100 && isRefreshing()) {
          setRefreshComplete();
        }
      }

      @Override
      public boolean onConsoleMessage (ConsoleMessage consoleMessage) {
        // Returning true marks console messages as handled, so the default logging of them is
        // suppressed.
        return true;
      }
    });
  }

  /**
   * ******************************************************************************************************
   * Ads
   * ******************************************************************************************************
   */
  @Override
  protected PublisherAdView getPublisherAdView () {
    LinearLayout banner = (LinearLayout) findViewById(R.id.banner_container);

    // Places the banner in banner_container, using the inner bottom ad unit id from resources.
    return AdManager.createBanner(banner, AdSize.BANNER, getString(R.string.inner_bottom_banner_unit_id));
  }


  @Override
  protected boolean hasPullToRefresh () {
    // Tells the base activity that this screen supports pull-to-refresh.
    return true;
  }

  private class PtRActionBarWebViewClient extends WebViewClient {

    @Override
    public void onPageStarted (WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      setRefreshing(true);
    }

    @Override
    public void onPageFinished (WebView view, String url) {
      super.onPageFinished(view, url);
      if (isRefreshing()) {
        setRefreshComplete();
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading (WebView view, String url) {
      // Returning false makes the WebView load every link itself instead of handing it to another
      // app.
      return false;
    }
  }
}
