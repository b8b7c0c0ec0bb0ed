/*
 * Holds a layout whose only kept view is one TextView, stored in titleText when the binding is
 * constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGenericTextArticleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    public ViewGenericTextArticleBinding(Object bindingComponent, View root, TextView titleText) {
        // Holds a single text view and observes no local fields.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
