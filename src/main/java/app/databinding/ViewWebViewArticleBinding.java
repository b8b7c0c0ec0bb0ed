/*
 * Abstract binding base for a web article screen that keeps the WebView and an included toolbar
 * binding as public final fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the web view and the included toolbar; it has no observed local fields.
 */
public abstract class ViewWebViewArticleBinding
extends ViewDataBinding {
    @NonNull
    public final HomeItemIncludeBinding includedToolbar;
    @NonNull
    public final WebView webView;

    /**
     * The toolbar binding arrives last, as buttonRootBinding, and is stored as includedToolbar.
     */
    public ViewWebViewArticleBinding(Object object, View view, WebView webView, HomeItemIncludeBinding buttonRootBinding) {
        super(object, view, 0);
        this.webView = webView;
        this.includedToolbar = buttonRootBinding;
    }
}
