package app.web

import android.webkit.WebViewClient

/**
 * The base of the app's WebView clients; each screen's client overrides what it handles.
 */
open class ArticleWebViewClient : WebViewClient()
