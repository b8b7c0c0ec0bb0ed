/*
 * Sends every link the web view would follow to a new BrowserActivity for that URL, and returning
 * true stops the current view from loading it.
 */
package ads

import android.webkit.WebView
import app.navigation.ActivityLauncher
import gr.melmerix.activities.BrowserActivity
import app.web.ArticleWebViewClient

class BrowserWebViewClient(val webView: WebView) : ArticleWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        ActivityLauncher.launchActivityWithDefaults(webView.context, BrowserActivity::class.java, url)
        return true
    }
}
