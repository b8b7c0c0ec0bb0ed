package app.feed

import android.webkit.WebView
import app.web.ArticleWebViewClient

/**
 * Used by WebViewFragment so load errors are ignored.
 */
class WebViewErrorClient : ArticleWebViewClient() {
    override fun onReceivedError(view: WebView, i: Int, description: String, failingUrl: String) {
        // No handling; replaces the base client's behaviour.
    }
}
