/*
 * Abstract holder for a single LinearLayout container, stored in a final field set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    public LinearContainerBinding(Object _bindingComponent, View _root, LinearLayout container) {
        // The 0 means no observed local fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
