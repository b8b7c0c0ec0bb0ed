/*
 * Holds an article card and keeps an icon, a thumbnail, a label, a title, a divider, a Group and a
 * ConstraintLayout, plus two included bindings, headerBinding and tagBinding. Its constructor
 * takes the included bindings first and the binding component last, and it reserves one observed
 * local field. This base only stores the views; any rebinding is left to the implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeBrandedArticleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Group group;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final ShimmerPairBinding headerBinding;

    @NonNull
    public final TagTextBinding tagBinding;

    @NonNull
    public final TextView title;

    /**
     * The included bindings come first and the component last, unlike the other bindings here. The
     * 1 passed to super reserves one local observed field, which the Impl handles as field 0.
     */
    public ViewHomeBrandedArticleBinding(ShimmerPairBinding headerBinding, TagTextBinding tagBinding, View _root, View divider, ImageView icon, ImageView thumbnail, TextView label, TextView title, ConstraintLayout container, Group group, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        // Fields take the parameters of the same name. icon and thumbnail are both ImageViews, and
        // label and title are both TextViews, so swapping them compiles but stores the wrong
        // views.
        this.icon = icon;
        this.group = group;
        this.label = label;
        this.thumbnail = thumbnail;
        this.container = container;
        this.divider = divider;
        this.headerBinding = headerBinding;
        this.tagBinding = tagBinding;
        this.title = title;
    }
}
