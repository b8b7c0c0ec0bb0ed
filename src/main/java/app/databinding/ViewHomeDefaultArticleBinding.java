/*
 * Holds an article card and keeps a title, a caption, an image, a badge, a divider, a Group and a
 * ConstraintLayout, plus three included bindings: footer, headerBinding and tagBinding. The
 * constructor copies each argument into the field of the same name. This base only stores the
 * included bindings and does not invalidate them, execute them or forward a lifecycle owner to
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Card layout with three included bindings: footer, headerBinding and tagBinding. The 1 passed to
 * super reserves one locally observed field.
 */
public abstract class ViewHomeDefaultArticleBinding extends ViewDataBinding {

    @NonNull
    public final Group group;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ArticleItemBinding footer;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final ShimmerPairBinding headerBinding;

    @NonNull
    public final TagTextBinding tagBinding;

    @NonNull
    public final TextView caption;

    /**
     * Title and caption are both TextViews, and image and badge are both ImageViews. Passing them
     * in the wrong order compiles but attaches the wrong views.
     */
    public ViewHomeDefaultArticleBinding(Object _bindingComponent, View _root, Group group, TextView title, ImageView image, ArticleItemBinding footer, ImageView badge, ConstraintLayout container, View divider, ShimmerPairBinding headerBinding, TagTextBinding tagBinding, TextView caption) {
        super(_bindingComponent, _root, 1);
        // Each field takes the parameter of the same name, so when reordering only the call sites
        // need checking.
        this.group = group;
        this.title = title;
        this.image = image;
        this.footer = footer;
        this.badge = badge;
        this.container = container;
        this.divider = divider;
        this.headerBinding = headerBinding;
        this.tagBinding = tagBinding;
        this.caption = caption;
    }
}
