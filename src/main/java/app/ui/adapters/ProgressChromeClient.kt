/*
 * Hides the bet widget's shimmer once the WebView reports progress 100; lower values, and a null
 * binding, leave it as it is.
 */
package app.ui.adapters

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.analytics.utils.ViewBindingUtils
import app.databinding.ViewBetWidgetBinding

class ProgressChromeClient(
    val host: ViewBetWidgetBinding?
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress != PROGRESS_COMPLETE) return
        host?.let { ViewBindingUtils.updateShimmerVisibility(it, false, null) }
    }

    companion object {
        internal const val PROGRESS_COMPLETE = 100
    }
}
