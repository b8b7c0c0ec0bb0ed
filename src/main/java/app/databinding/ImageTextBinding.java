/*
 * Abstract holder for an image view and a title text view, stored as final fields that a subclass
 * supplies once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public ImageTextBinding(Object _bindingComponent, View _root, ImageView image, TextView title) {
        // The 0 tells the base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.title = title;
    }
}
