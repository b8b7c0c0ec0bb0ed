/*
 * Concrete button binding whose whole state is one dirty flag: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

public final class ButtonBindingImpl extends ButtonBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // view ids mapped to their index in the bindings array
        viewIdMap.put(2131362226, 1);
        viewIdMap.put(2131362672, 2);
        viewIdMap.put(2131361992, 3);
    }

    /**
     * Zero until the first invalidateAll, because the constructor leaves it unset.
     */
    public long dirtyFlags;


    /**
     * The view passed as constraintLayout is typed Button and becomes actionButton.
     */
    public ButtonBindingImpl(Object bindingComponent, View root, Button constraintLayout) {

        super(bindingComponent, root,constraintLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable id without storing the value, so setting a variable never changes
        // a view.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
