/*
 * Chrome client for article WebViews with video. It forwards fullscreen enter and exit to the
 * contract held by ArticleAdapter2, hides the shimmer when loading is complete, and grants
 * protected media playback.
 */
package app.ui.adapters

import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.databinding.ViewWebViewArticleBinding

class VideoWebChromeClient(
        private val loader: ViewWebViewArticleBinding?,
        private val fullscreenHost: ArticleAdapter2
) : WebChromeClient() {

    override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
        // The default handling runs first, then the host receives the custom view, which may be
        // null.
        super.onShowCustomView(view, callback)
        fullscreenHost.adapterForArticlesArticleFragmentContract.enterFullscreen(view)
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        fullscreenHost.adapterForArticlesArticleFragmentContract.exitFullscreen()
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            // Hide the shimmer
            loader?.let { updateShimmerVisibility(it, false, null) }
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        val requestedResources = request.resources
        // Grants only the protected media resource as soon as it appears, even if other resources
        // were requested as well.
        for (r in requestedResources) {
            if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID == r) {
                // Allow playback of protected media
                request.grant(arrayOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
                return
            }
        }
        // Requests that do not include that resource fall back to the default WebChromeClient
        // handling.
        super.onPermissionRequest(request)
    }
}
