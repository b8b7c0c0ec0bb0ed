/*
 * Shows the page passed under the "url" extra in a WebView inside a pull-to-refresh layout, with
 * optional sharing of text passed under "live". The refresh gesture reloads the page, and the
 * WebViewClient turns the spinner on when a page starts and off when it finishes. checkUrl
 * rewrites three known paths to the mobile host and appends a flag; it is public and static so
 * WebViewURLActivity applies the same rewrite before loading.
 */
package gr.melmerix.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.melmerix.R;
import gr.melmerix.Share;
import gr.melmerix.TrackManager;

public class WebActivity extends BaseActivity implements Share.ShareActionsPerformed {
  private SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Text from the "live" extra. When null or empty it turns off the share action; otherwise it
   * forms the share message.
   */
  private String shareText;

  @Override
  protected void onCreate (Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_web_toolbar);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    this.shareText = getIntent().getStringExtra("live");

    // Creates the cookie sync singleton and enables cookie acceptance before the first load.
    CookieSyncManager.createInstance(this);
    CookieManager.getInstance().setAcceptCookie(true);
    final WebView webView = (WebView) this.findViewById(R.id.webView);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setJavaScriptEnabled(true);

    this.swipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipeRefresh);
    this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        webView.reload();
      }
    });
    // Ties the spinner to every page load, so it also shows for loads the user did not start by
    // swiping.
    webView.setWebViewClient(new WebViewClient() {

      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        swipeRefreshLayout.setRefreshing(true);
      }

      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        swipeRefreshLayout.setRefreshing(false);
      }
    });
    webView.setWebChromeClient(new FullScreenWebClient() {});
    final String url = getIntent().getStringExtra("url");

    // Pages whose address contains league-live also get DOM storage, enabled before the load.
    if (url.contains("league-live")) {
      WebSettings settings = webView.getSettings();
      settings.setDomStorageEnabled(true);
    }

    webView.loadUrl(checkUrl(url));
  }

  /**
   * Each of three path prefixes is moved from the desktop host to the mobile one, and a flag
   * parameter is appended with & when a query already exists and ? otherwise. For example, a
   * liveblog path with no query ends with ?sport24app=true after the move. Only the first matching
   * branch applies, and null or non-matching input is returned unchanged.
   */
  public static String checkUrl (String url) {

    if (url != null && url.contains("https://www.melmerix.gr/liveblog")) {

      url = url.replace("https://www.melmerix.gr/liveblog", "https://m.melmerix.gr/liveblog");

      if (url.contains("?")) {
        url += "&sport24app=true";
      } else {
        url += "?sport24app=true";
      }
    } else if (url != null && url.contains("https://www.melmerix.gr/matchcenter")) {

      url = url.replace("https://www.melmerix.gr/matchcenter", "https://m.melmerix.gr/matchcenter");

      if (url.contains("?")) {
        url += "&sport24app=true";
      } else {
        url += "?sport24app=true";
      }
    } else if (url != null && url.contains("https://www.melmerix.gr/livematches")) {

      url = url.replace("https://www.melmerix.gr/livematches", "https://m.melmerix.gr/livematches");

      if (url.contains("?")) {
        url += "&sport24app=true";
      } else {
        url += "?sport24app=true";
      }
    }

    return url;
  }

  @Override
  public boolean onOptionsItemSelected (MenuItem item) {

    switch (item.getItemId()) {
      case android.R.id.home:
        // Up simply closes the page; nothing needs saving.
        finish();
        break;
      default:
        return super.onOptionsItemSelected(item);
    }

    return true;
  }

  @Override public boolean hasShareActionFeature() {
    // The share action is offered only when share text was passed in.
    return !TextUtils.isEmpty(this.shareText);
  }

  @Override public void onShareTargetSelected(Intent intent) {
    // Only records the share event; the intent itself comes from updateShareIntent.
    TrackManager.eventShareLive(this);
  }

  @Override public Intent updateShareIntent() {
    // Builds the share message from the live text plus a fixed suffix.
    return Share.createShareIntent(this.shareText + " via @sport24");
  }
}
