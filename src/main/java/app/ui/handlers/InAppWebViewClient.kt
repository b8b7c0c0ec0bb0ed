package app.ui.handlers

import android.webkit.WebView
import app.web.ArticleWebViewClient

/**
 * Extended ArticleWebViewClient that forces the app marker parameter on the site's own URLs.
 */
class InAppWebViewClient : ArticleWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let {
            // On the site's own host the marker is appended. "/a" becomes "/a?newsportalapp=true",
            // and "/a?id=1" becomes "/a?id=1&newsportalapp=true".
            if (it.contains("newsportal.example")) {
                if (it.contains("?newsportalapp=true") || it.contains("&newsportalapp=true")) {
                    view?.loadUrl(it)
                } else {
                    if (it.contains("?")) {
                        view?.loadUrl("$it&newsportalapp=true")
                    } else {
                        view?.loadUrl("$it?newsportalapp=true")
                    }
                }
            } else {
                view?.loadUrl(it)
            }
        }
        // Returns true for every non-null URL, since it was loaded above; false for null.
        return url != null
    }
}
