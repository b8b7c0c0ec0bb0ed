/*
 * Abstract binding base for a related-article row. An icon, a title, the root ConstraintLayout and
 * two plain View lines are kept as public final fields. The constructor takes the root layout
 * first, which is not the order the fields are declared in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the live score item views. A local field count of 0 means no observable fields are
 * tracked.
 */
public abstract class ViewRelatedArticleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View dividerView;

    /**
     * dividerView and separatorView are both View, so exchanging them in a call compiles and swaps
     * the two lines.
     */
    public ViewRelatedArticleBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageView iconView, TextView titleView, View dividerView, View separatorView) {
        super(_bindingComponent, _root, 0 );
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
    }
}
