package app.ui.adapters

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.databinding.WebViewBinding

class ProgressWebChromeClient(
    private val loader: WebViewBinding?
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Progress runs from 0 to 100; the shimmer hides only when loading completes.
        if (newProgress == 100) {
            // Hide the shimmer
            loader?.let { updateShimmerVisibility(it, false, null) }
        }
    }
}
