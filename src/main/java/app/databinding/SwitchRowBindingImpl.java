/*
 * Data binding for a row holding a label and a switch. It observes nothing and binds no values, so
 * its only state is one dirty flag. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports whether the flag is set, and executeBindings clears it. setVariable
 * accepts any id, and onFieldChange ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import gr.melmerix.R;

/**
 * Toggle row binding with no variables and no included layouts. A rebind does nothing but reset the
 * dirty flag.
 */
public final class SwitchRowBindingImpl extends SwitchRowBinding {

    /**
     * Maps the label and switch view ids to binding slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toggle_label, 1);
        viewsWithIds.put(R.id.toggle_switch, 2);
    }

    /**
     * invalidateAll sets this to 1 and executeBindings sets it back to 0, both under this object's
     * lock. Any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    public SwitchRowBindingImpl(Object bindingComponent, View view, RelativeLayout root, TextView label, SwitchCompat toggleSwitch) {
        super(bindingComponent, view, root, label, toggleSwitch);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing, so no variable is ever reported as
        // rejected.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
