/*
 * Abstract holder for a view tree made of a ConstraintLayout and a TextView, stored as final
 * fields that a subclass supplies once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView label;

    public ConstraintTextBinding2(Object _bindingComponent, View _root, ConstraintLayout layout, TextView label) {
        // The 0 tells the base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.label = label;
    }
}
