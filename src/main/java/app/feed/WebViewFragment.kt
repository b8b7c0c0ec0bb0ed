/*
 * Shows the page at url in a WebView built in code, with JavaScript and DOM storage enabled and a
 * client whose error callback does nothing. url must be set before onCreateView runs; a failed
 * loadUrl is printed and the view is still returned.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.model.enums.FragmentType
import app.model.enums.ScreenName
import app.analytics.utils.Analytics
import gr.melmerix.App
import gr.melmerix.activities.MainActivity
import gr.melmerix.views.TitleBarAppManager

class WebViewFragment : Fragment() {
    lateinit var url: String
    private var webView: WebView? = null
    lateinit var appBarManager: TitleBarAppManager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        (activity as MainActivity).setTabsVisible(false)
        (activity as MainActivity).resetTopBar()
        appBarManager = (activity as MainActivity).appBarManager
        appBarManager.alignBackButton()
        webView = WebView(requireContext())
        val webSettings: WebSettings? = webView!!.getSettings()
        webSettings?.setJavaScriptEnabled(true)
        webView?.getSettings()?.setDomStorageEnabled(true)
        webView?.webViewClient = WebViewErrorClient()

        try {
            webView    ?.loadUrl(url)
        } catch ( t : Throwable ){
            t.printStackTrace()
        }

        return webView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the WebView when the view is destroyed; onCreateView builds a new one.
        webView = null
    }

    override fun onResume() {
        // Logs a screen view only for two fixed titles; any other title logs nothing, but the
        // fragment type and top bar are still updated.
        when (appBarManager.title) {
            "Πρόγραμμα TV" -> {
                Analytics.logScreenView(App.instance.firebaseAnalytics,
                    ScreenName.PROGRAM_TV,null
                )
            }
            "Βαθμολογίες" -> {
                Analytics.logScreenView(App.instance.firebaseAnalytics,
                    ScreenName.SCOREBOARD,null
                )
            }
        }
        (activity as MainActivity).currentFragmentType = FragmentType.FRAGMENT_WEBVIEW
        (activity as MainActivity).resetTopBar()
        super.onResume()
    }
}
