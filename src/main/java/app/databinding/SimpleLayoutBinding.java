/*
 * Abstract data binding that exposes one ConstraintLayout as rootLayout and observes no local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The layout passed here is stored as rootLayout, while _root goes to the base class
     * separately.
     */
    public SimpleLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = constraintLayout;

    }
}
