/*
 * Hides the web article's shimmer when the WebView reports progress 100, the value WebChromeClient
 * uses for a finished load; lower values and a null binding do nothing.
 */
package app.ui.adapters

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.analytics.utils.ViewBindingUtils
import app.databinding.ViewWebViewArticleBinding

class WebProgressChromeClient(
    val host: ViewWebViewArticleBinding?
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == PROGRESS_COMPLETE) {
            host?.let { ViewBindingUtils.updateShimmerVisibility(it, false, null) }
        }
    }

    private companion object {
        private const val PROGRESS_COMPLETE = 100
    }
}
