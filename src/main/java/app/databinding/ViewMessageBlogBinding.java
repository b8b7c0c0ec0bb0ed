/*
 * Abstract binding base for a blog message view that keeps its frame, container and divider as
 * public final fields for callers to fill and style.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMessageBlogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;

    /**
     * divider is typed View, so any view, including the frame or container, compiles in that
     * position.
     */
    public ViewMessageBlogBinding(Object _bindingComponent, View _root, FrameLayout frame, LinearLayout container, View divider) {
        // No observed local fields. frame, container and divider are plain views.
        super(_bindingComponent, _root, 0);
        this.frame = frame;
        this.container = container;
        this.divider = divider;
    }
}
