/*
 * Concrete binding for the text-and-image layout that has no variables or observed fields, so its
 * whole binding cycle is one dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. All three
 * read or write the flag under the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualTextImageBindingImpl extends DualTextImageBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public DualTextImageBindingImpl(Object _bindingComponent, View _root, ImageView image, TextView titleOption, TextView title, ConstraintLayout constraintLayout) {
        // Arguments are forwarded by position, so the TextView passed as titleOption becomes the
        // superclass subtitle field.
        super(_bindingComponent, _root, image, titleOption, title, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the only work here because no view expression depends on it; the
        // lock pairs with invalidateAll and hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value this class sets, so any nonzero value means a rebind was
            // requested and has not yet run.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        viewIdMap.put(2131362222, 1);
        viewIdMap.put(2131362240, 2);
        viewIdMap.put(2131362239, 3);
        viewIdMap.put(2131362175, 4);
    }
}
