/*
 * Static helpers that detach, tear down or call into a WebView; each one does nothing when given
 * null.
 */
package gr.melmerix;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Frees the web views of the older screens.
 */
public class ClearMemory {

    /**
     * Takes the web view out of its layout.
     */
    public static void destroyView(WebView webView) {
        // Only a parent that is a ViewGroup can remove a child, so a view with no parent, or any
        // other kind of parent, is left as it is.
        if (webView != null && webView.getParent() instanceof ViewGroup)
            ((ViewGroup) webView.getParent()).removeView(webView);
    }

    /**
     * Stops the web view and frees it; it can't be used afterwards.
     */
    public static void destroyWeb(WebView webView) {
        if (webView == null) return;
        // Loading is stopped and child views are dropped before destroy() ends the view.
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * Calls the web view's public no-argument method of that name (onPause, onResume), if it has one.
     */
    public static void callHiddenWebViewMethod(WebView webView, String name) {
        if (webView == null) return;
        try {
            // The method is looked up by reflection on WebView; any failure, such as no public
            // method of that name, is swallowed, so callers need no checks.
            WebView.class.getMethod(name).invoke(webView);
        } catch (Exception e) {
        }
    }
}
