/*
 * Both parameters are nullable, so implementers must handle a missing WebView or fullscreen view.
 * exitFullscreen takes no argument.
 */
package app.contracts

import android.view.View
import android.webkit.WebView

/**
 * The article adapter hands its screen the embed WebView and the video's fullscreen view.
 */
interface ArticleAdapterContract {
    fun setWebView(webView: WebView?)

    fun enterFullscreen(fullscreenView: View?)

    fun exitFullscreen()
}
