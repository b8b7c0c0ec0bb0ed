/*
 * Holds a detail item and keeps an image, a title, a subtitle, a description, a Group and a
 * ConstraintLayout, plus two included bindings, includedTag and includedToolbar. The constructor
 * reserves one observed local field and stores each argument in its field.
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
 * Base for the detail layout; it has one local field, which subclasses use for the included tag
 * binding.
 */
public abstract class ViewHomeOpinionBinding
extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final Group group;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TagTextBinding includedTag;
    @NonNull
    public final HomeItemIncludeBinding includedToolbar;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView description;

    /**
     * The argument order differs from the field order; subclasses pass arguments in this order
     * unchanged.
     */
    public ViewHomeOpinionBinding(Object object, View view, ImageView imageView, TextView textView, Group group, ConstraintLayout constraintLayout, TagTextBinding tagTextBinding, HomeItemIncludeBinding buttonRootBinding, TextView textView2, TextView textView3) {
        super(object, view, 1);
        // The mapping depends on position: textView becomes title, textView2 becomes subtitle and
        // textView3 becomes description, so reordering the three TextView arguments compiles but
        // swaps the texts. buttonRootBinding is stored as includedToolbar.
        this.image = imageView;
        this.title = textView;
        this.group = group;
        this.container = constraintLayout;
        this.includedTag = tagTextBinding;
        this.includedToolbar = buttonRootBinding;
        this.subtitle = textView2;
        this.description = textView3;
    }
}
