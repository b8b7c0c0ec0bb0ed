/*
 * Abstract binding base for a post message view that keeps the container, frame, divider and
 * footer as public final fields for callers to populate.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Panel with a frame, a divider and a footer. It reserves no local-field slots because nothing in
 * it is observed.
 */
public abstract class ViewMessagePostBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout footer;

    /**
     * container and footer are both LinearLayout and divider accepts any View, so misordered
     * arguments can compile and silently swap fields.
     */
    public ViewMessagePostBinding(Object _bindingComponent, View _root, LinearLayout container,
            FrameLayout frame, View divider, LinearLayout footer) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.frame = frame;
        this.divider = divider;
        this.footer = footer;
    }
}
