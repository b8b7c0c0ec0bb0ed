/*
 * Keeps both view references so callers can load content into webView and control scrolling
 * through scrollView; no data is bound.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class holding a scroll view and a web view. Nothing is observed, hence the 0 passed to
 * super.
 */
public abstract class ViewLiveblogWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final WebView webView;

    public ViewLiveblogWebviewBinding(Object bindingComponent, View root
        , ScrollView scrollView, WebView webView) {
        super(bindingComponent, root, 0);
        // Both fields are final and set here, before any subclass constructor body runs.
        this.scrollView = scrollView;
        this.webView = webView;
    }
}
