/*
 * Hides the article's shimmer once the WebView reports that the page has fully loaded.
 */
package app.ui.adapters

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.databinding.ViewWebViewArticleBinding

class ProgressWebChromeClient(
    private val loader: ViewWebViewArticleBinding?
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Only a value of exactly 100 counts, so partial progress leaves the shimmer visible, and
        // a null loader does nothing.
        if (newProgress == 100) {
            // Hide the shimmer
            loader?.let { updateShimmerVisibility(it, false, null) }
        }
    }
}
