/*
 * Abstract data binding for a separator layout with a title, a subtitle and three dividers, plus a
 * static inflate helper that builds the binding from a layout resource through the data binding
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gr.melmerix.R;

public abstract class SeparatorBinding extends ViewDataBinding {
    /**
     * Constant 0, set in the static initializer.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View topDivider;

    static {
        DEFAULT_VALUE = 0;
    }

    public SeparatorBinding(Object _bindingComponent, View _root,
                               View bottomDivider, View footerDivider, TextView subtitleView, TextView titleView, View topDivider) {
        super(_bindingComponent, _root, 0);
        this.bottomDivider = bottomDivider;
        this.footerDivider = footerDivider;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.topDivider = topDivider;
    }

    @NonNull
    public static SeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component, so the default component applies; attachToRoot
        // decides whether the inflated view is added to root or root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_home_article_small_item, root, attachToRoot, null);
    }
}
