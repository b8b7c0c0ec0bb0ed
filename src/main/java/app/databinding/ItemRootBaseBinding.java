/*
 * Exposes a single ConstraintLayout handle, fixed when the binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRootBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemRootBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        // Zero observed-field slots are reserved, so no field change can reach the subclass.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
