/*
 * Declares a binding holding a label TextView and its RelativeLayout container, both passed in by
 * the implementing subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final RelativeLayout container;

    public RelativeTextBinding(Object _bindingComponent, View _root, TextView labelText,
            RelativeLayout container) {
        // No observed local fields for this layout.
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.container = container;
    }
}
