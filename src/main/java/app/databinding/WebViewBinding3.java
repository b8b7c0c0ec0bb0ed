/*
 * Abstract holder for a screen with a title bar, a RelativeLayout container and a WebView, stored
 * as final fields that a subclass supplies once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import gr.melmerix.views.TitleBarAppManager;

public abstract class WebViewBinding3 extends ViewDataBinding {

    @NonNull
    public final TitleBarAppManager titleBar;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final WebView webView;

    public WebViewBinding3(Object _bindingComponent, View _root, TitleBarAppManager titleBar, RelativeLayout container, WebView webView) {
        // The 0 means this binding observes no local fields; the three views are only stored for
        // direct access.
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
        this.container = container;
        this.webView = webView;
    }
}
