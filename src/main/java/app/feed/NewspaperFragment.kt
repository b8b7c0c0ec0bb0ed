/*
 * Shows the daily newspaper pages in a WebView built in code, with JavaScript, DOM storage and
 * zoom controls turned on. The address is made from serverUrl, today's date formatted as ddMMyyyy
 * and a query flag. homepageURL holds the address that NewspaperWebViewClient compares each
 * visited URL against to set isHomepage, and that client also reads and writes lastUrl. onResume
 * marks the activity's current fragment type and logs a screen view each time the fragment comes
 * to the front.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.analytics.utils.Analytics
import app.model.enums.FragmentType
import app.model.enums.ScreenName
import gr.melmerix.App
import gr.melmerix.activities.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import gr.melmerix.data.network.serverUrl

class NewspaperFragment : Fragment() {
    /**
     * It is cleared in onDestroyView so the view is not kept after the view lifecycle ends, and a
     * new one is built on each onCreateView.
     */
    var webView: WebView? = null
    lateinit var homepageURL: String
    /**
     * NewspaperWebViewClient updates this on each history change, but only while the fragment is
     * resumed and the network is available.
     */
    var isHomepage = true
    var isFirstLoad = true
    /**
     * Holds the last single-newspaper URL sent to analytics, so the client skips repeat reports
     * for the same URL.
     */
    var lastUrl: String? = ""

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The date comes from the device clock when the view is created, giving eight digits with
        // the day first, then the month, then the year.
        homepageURL = serverUrl("https://www.news-portal.example/") + "newspapers/date/"+SimpleDateFormat("ddMMyyyy").format(
            Calendar.getInstance().time)+"?sport24app=true"

        (activity as MainActivity).resetTopBar()
        (activity as MainActivity).setTabsVisible(false)

        (activity as MainActivity).appBarManager.alignBackButton()

        //webview
        @Suppress("DEPRECATION")
        webView = WebView(requireContext())
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.builtInZoomControls = true
        webView?.webViewClient = NewspaperWebViewClient(this)
        webView?.loadUrl(serverUrl("https://www.news-portal.example/") + "newspapers/date/"+SimpleDateFormat("ddMMyyyy").format(
            Calendar.getInstance().time)+"/?sport24app=true")

        // isFirstLoad is not reset when the view is destroyed, so this assignment runs only for
        // the first view of this fragment instance.
        if(isFirstLoad) {
            homepageURL = serverUrl("https://www.news-portal.example/") + "newspapers/date/"+SimpleDateFormat("ddMMyyyy").format(
                Calendar.getInstance().time)+"/?sport24app=true"
            isFirstLoad = false
        }

        return webView!!
    }


    override fun onResume() {
        (activity as MainActivity).currentFragmentType = FragmentType.FRAGMENT_NEWSPAPERS
        (activity as MainActivity).resetTopBar()

        // Analytics
        Analytics.logScreenView(App.instance.firebaseAnalytics, ScreenName.NEWSPAPER_HOMEPAGE, null)

        super.onResume()
    }

}
