/*
 * Holds typed references to a layout's container, image, subtitle and title views, which a
 * subclass constructor hands in, and exposes them as final fields so callers can set content
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    public DualTextImageBinding(Object _bindingComponent, View _root, ImageView image, TextView subtitle, TextView title, ConstraintLayout container) {
        // A local field count of 0 means this binding registers no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
        this.container = container;
    }
}
