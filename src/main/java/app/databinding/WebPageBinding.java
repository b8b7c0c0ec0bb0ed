/*
 * Binds a web page layout that holds a WebView and a nested HomeItemIncludeBinding. With no
 * variables or observed fields, its state is one dirty bit, set by invalidateAll before it
 * requests a rebind and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

public final class WebPageBinding extends ViewWebViewArticleBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    
    static {
        // Two view ids map to slots 1 and 2.
        viewIds = new SparseIntArray();
        viewIds.put(2131362570, 1);
        viewIds.put(2131361911, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = (long) 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == (long) 0) {
                return false;
            }
        }
        return true;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 1;
        }
        this.requestRebind();
    }

    public final boolean onFieldChange(int n, Object object, int n2) {
        // No local fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    public final boolean setVariable(int n, @Nullable Object object) {
        // Any variable id is reported as accepted; nothing is stored.
        return true;
    }

    public WebPageBinding(Object object, View view, WebView webView, HomeItemIncludeBinding buttonRootBinding) {
        // The WebView and nested binding pass to ViewWebViewArticleBinding in the same order.
        super(object, view, webView, buttonRootBinding);
    }
}
