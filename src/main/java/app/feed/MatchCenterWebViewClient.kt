/*
 * Reacts to navigation inside the match center WebView by updating the fragment's homepage flag,
 * its bar mode and the activity's current match.
 */
package app.feed

import android.webkit.WebView
import app.web.ArticleWebViewClient
import gr.melmerix.activities.MainActivity

internal class MatchCenterWebViewClient(private val fragment: MatchCenterFragment) : ArticleWebViewClient() {
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        //don't do anything
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // UI changes run only while the fragment is resumed; the tracking below runs for every
        // visited URL. Example: a URL containing Live or live switches to live mode.
        if (fragment.isResumed) {
            fragment.atHomepage = url == fragment.homepageURL
            if (url != null && url.contains("live", true)) {
                fragment.showLiveMode()
            } else {
                fragment.showMatchCenter()
            }
            (fragment.activity as MainActivity).appBarManager.match = url
        }
        fragment.trackMatchOpen(url)
        super.doUpdateVisitedHistory(view, url, isReload)
    }
}
