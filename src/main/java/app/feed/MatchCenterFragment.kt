/*
 * Shows the match center web app in a WebView and keeps the activity's tabs and app bar in step
 * with the page. MatchCenterWebViewClient calls showLiveMode or showMatchCenter as the page
 * navigates. Both record the choice in liveMode, so onResume can restore the same bar later.
 * homepageURL starts as the app URL, or as a one-off notification URL from preferences, and
 * visited URLs are compared against it both here and in the web view client.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.analytics.utils.Analytics
import app.config.DataModuleHolder
import app.model.enums.FragmentType
import app.model.enums.MenuChoice
import app.model.enums.ScreenName
import gr.melmerix.App
import gr.melmerix.activities.MainActivity
import gr.melmerix.data.network.serverUrl

class MatchCenterFragment : Fragment() {

    var webView: WebView? = null
    private var liveMode = false
    lateinit var homepageURL: String
    var atHomepage = true

    fun trackMatchOpen(url: String?) {
        if (url != homepageURL && url != null) {
            val urlSegments = arrayOf("/")
            val parts = url.split(*urlSegments)
            if (parts.size == 6) {
                val idWithQuery = parts[5].split("?")
                val matchId = idWithQuery[0]
                Analytics.logScreenView(
                    App.instance.firebaseAnalytics,
                    ScreenName.MATCHCENTER_GAME,
                    "Matchcenter_Game-$matchId"
                )
            }
        }
    }

    fun showMatchCenter() {
        liveMode = false
        (activity as MainActivity).setTabsVisible(true)
        (activity as MainActivity).navigateTo(FragmentType.FRAGMENT_MATCH_CENTER)
        (activity as MainActivity).appBarManager.showMatchCenterBar()
    }

    fun showLiveMode() {
        liveMode = true
        (activity as MainActivity).setTabsVisible(false)
        (activity as MainActivity).appBarManager.title = ""
        (activity as MainActivity).appBarManager.showMatchCenterBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        (activity as MainActivity).appBarManager.showDefaultBar()

        val dataModule = DataModuleHolder.module
        val appUrl = serverUrl("https://www.news-portal.example/") + "matchcenter/?inapp=true"
        homepageURL = appUrl

        val view = WebView(requireContext())
        webView = view
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webChromeClient = FullscreenChromeClient(this)
        view.webViewClient = MatchCenterWebViewClient(this)

        // A stored notification URL takes priority over the app URL. It is loaded once and then
        // removed from preferences, so later views open the normal page.
        val notificationInboxBody = App.instance.preferences.getString("notificationInboxBody", "")
        if (notificationInboxBody != "") {
            // Tracking runs before homepageURL is replaced, so the notification URL is still
            // compared against the app URL and gets logged.
            trackMatchOpen(notificationInboxBody)
            try {
                view.loadUrl(notificationInboxBody!!)
                homepageURL = notificationInboxBody
            } catch (th2: Throwable) {
                th2.printStackTrace()
            }
            App.instance.editor
                .remove("notificationInboxBody")
                .apply()
        } else {
            view.loadUrl(appUrl)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed WebView.
        webView = null
    }

    override fun onResume() {
        Analytics.logScreenView(
            App.instance.firebaseAnalytics,
            ScreenName.MATCHCENTER_HOMEPAGE,
            null
        )
        if (liveMode) {
            showLiveMode()
        } else {
            showMatchCenter()
        }
        (activity as MainActivity).currentFragmentType = FragmentType.FRAGMENT_MATCH_CENTER
        (activity as MainActivity).binding.tabsManager.setItemSelected(MenuChoice.MENU_CHOICE_3)
        super.onResume()
    }
}
