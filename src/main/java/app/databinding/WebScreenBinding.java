/*
 * Declares the view references for a screen with a title bar, a WebView and the FrameLayout around
 * it. An implementing subclass supplies all three.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import gr.melmerix.views.TitleBarAppManager;

public abstract class WebScreenBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarAppManager titleBar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final FrameLayout webFrame;

    public WebScreenBinding(Object _bindingComponent, View _root, TitleBarAppManager titleBar,
            WebView webView, FrameLayout webFrame) {
        // No observed local fields on this screen.
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
        this.webView = webView;
        this.webFrame = webFrame;
    }
}
