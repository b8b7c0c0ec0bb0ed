/*
 * Follows navigation inside the newspaper WebView. On each history update it recomputes whether
 * the page is the homepage and logs a screen view for single-newspaper pages, then passes the call
 * on to ArticleWebViewClient. Page load errors are absorbed by an empty override.
 */
package app.feed

import android.webkit.WebView
import app.analytics.utils.Analytics
import app.model.enums.ScreenName
import ads.isNetworkAvailable
import gr.melmerix.App
import app.web.ArticleWebViewClient

class NewspaperWebViewClient(private val fragment: NewspaperFragment) : ArticleWebViewClient() {

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // Do nothing
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        try {
            // If the context is null, the !! throws, and the catch below prints the error and
            // skips the update.
            if (fragment.isResumed) {
                val connected = fragment.context?.isNetworkAvailable()
                if (connected!!) {
                    fragment.isHomepage = (url == fragment.homepageURL)
                }
            }
        }
        catch(t:Throwable){
            t.printStackTrace()
        }

        try {
            val pathSegments = url?.split("/")
            val pathSegmentsSize = pathSegments?.let { it.toList() }?.size!!
            if (pathSegmentsSize >= 5 && pathSegments?.get(4) != "date") {
                if (url != "https://www.news-portal.example/newspapers/?sport24app=true") {
                    val title = pathSegments?.let { it.toList() }?.get(4)
                    // Report each single newspaper page once per URL
                    if (url != fragment.lastUrl) {
                        fragment.lastUrl = url
                        Analytics.logScreenView(App.instance.firebaseAnalytics, ScreenName.NEWSPAPER_SINGLE,title as String)
                    }
                }
            }
        }
        catch(t:Throwable){
            t.printStackTrace()
        }

        super.doUpdateVisitedHistory(view, url, isReload)
    }
}
