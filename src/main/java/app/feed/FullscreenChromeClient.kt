/*
 * Shows a WebView's full-screen content in the MainActivity's bottom frame and grants
 * protected-media requests. The show and hide callbacks share that frame: one adds the view and
 * enters full screen, the other empties the frame and exits. Both need the fragment attached to a
 * MainActivity, or the cast fails.
 */
package app.feed

import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import ads.enterFullscreen
import ads.exitFullscreen
import ads.gone
import ads.visible
import gr.melmerix.activities.MainActivity

internal class FullscreenChromeClient(private val fragment: MatchCenterFragment) : WebChromeClient() {
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        // Only FrameLayout custom views are shown; any other view is left out and nothing is added
        // to the frame.
        if (view is FrameLayout) {
            val binding = (fragment.activity as MainActivity).binding
            binding.bottomFrame.addView(view)
            binding.bottomFrame.visible()
            fragment.activity?.enterFullscreen()
        }
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        val binding = (fragment.activity as MainActivity).binding
        // This removes every child of the frame, not only the view added when it was shown.
        binding.bottomFrame.removeAllViews()
        binding.bottomFrame.gone()
        fragment.activity?.exitFullscreen()
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        val requestedResources = request.resources
        for (r in requestedResources) {
            if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID == r) {
                // Grant only protected media when it is among the resources
                request.grant(arrayOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
                return
            }
        }
        super.onPermissionRequest(request)
    }
}
