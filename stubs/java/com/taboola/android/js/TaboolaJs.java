// Stand-in for Taboola's JavaScript-widget SDK (no registry here serves it): it keeps the web views
// registered for the recommendation widget of the article page, and fills no widget.
package com.taboola.android.js;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Set;

public final class TaboolaJs {
    private static final TaboolaJs INSTANCE = new TaboolaJs();
    private final Set<WebView> webViews = new HashSet<>();

    public static TaboolaJs getInstance() {
        return INSTANCE;
    }

    public void registerWebView(WebView webView) {
        webViews.add(webView);
    }

    public void unregisterWebView(WebView webView) {
        webViews.remove(webView);
    }
}
