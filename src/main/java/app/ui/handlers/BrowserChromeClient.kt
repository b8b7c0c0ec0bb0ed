package app.ui.handlers

import ads.enterFullscreen
import ads.exitFullscreen
import ads.gone
import ads.visible
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import gr.melmerix.activities.BrowserActivity

/**
 * Custom WebChromeClient to handle full-screen video and permissions in the browser.
 */
class BrowserChromeClient(
    val activity: BrowserActivity
) : WebChromeClient() {

    override fun onHideCustomView() {
        super.onHideCustomView()
        // The fullscreen view is cleared before the frame is hidden, so it is not shown again on
        // the next display.
        activity.binding?.webFrame?.removeAllViews()
        activity.binding?.webFrame
            ?.gone()
        activity.exitFullscreen()
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        val requestedResources = request.resources
        var allowed = false
        // One protected-media entry is enough. Then only protected media is granted, so a
        // request for video capture plus protected media gets protected media alone.
        for (resource in requestedResources) {
            if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID == resource) {
                allowed = true
                break
            }
        }
        if (allowed) {
            request.grant(arrayOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
        } else {
            // The base WebChromeClient denies the request.
            super.onPermissionRequest(request)
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        // Only FrameLayout views are shown. Any other view leaves the frame hidden and the screen
        // not fullscreen.
        if (view is FrameLayout) {
            activity.binding?.webFrame?.addView(view)
            activity.binding?.webFrame
                ?.visible()
            activity.enterFullscreen()
        }
    }
}
