/*
 * Base for a row binding that holds a Group, a title, an image, a subtitle and an included
 * ShimmerPairBinding header, all set in the constructor and never changed.
 * OpinionsViewItemBindingImpl supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * View references for one layout, set once in the constructor. The header field is an included
 * binding, not a plain view.
 */
public abstract class OpinionsViewItemBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so setting its visibility applies to all the views it references.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ShimmerPairBinding header;

    @NonNull
    public final TextView subtitle;

    public OpinionsViewItemBinding(Object _bindingComponent, View _root, Group group, TextView title, ImageView image, ShimmerPairBinding header, TextView subtitle) {
        // The 0 tells ViewDataBinding that no local fields are observed.
        super(_bindingComponent, _root, 0);
        // These fields are assigned after super, so they are unset during the base constructor.
        this.group = group;
        this.title = title;
        this.image = image;
        this.header = header;
        this.subtitle = subtitle;
    }
}
