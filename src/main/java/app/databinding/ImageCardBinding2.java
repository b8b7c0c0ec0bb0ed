/*
 * Holds typed references to a card layout's container, image, label and divider views, which a
 * subclass constructor hands in, and exposes them as final fields for direct use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;
    @NonNull
    public final View divider;

    public ImageCardBinding2(Object _bindingComponent, View _root, ImageView image, ConstraintLayout container, TextView label, View divider) {
        // The constructor parameter order differs from the field order, so subclasses must pass
        // the image, then the container, the label and the divider.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.container = container;
        this.label = label;
        this.divider = divider;
    }
}
