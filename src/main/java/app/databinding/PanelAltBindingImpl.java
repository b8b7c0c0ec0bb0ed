/*
 * Implements a binding for a panel layout with a container, a frame, a divider and a footer, and
 * no variables or observed fields. Rebind state is one bit in mDirtyFlags that invalidateAll sets
 * and executeBindings clears, with no views updated in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public final class PanelAltBindingImpl extends ViewMessagePostBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four id-keyed views mapped to slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362190, 1);
        sViewsWithIds.put(2131361927, 2);
        sViewsWithIds.put(2131362794, 3);
        sViewsWithIds.put(2131362533, 4);
    }

    public long mDirtyFlags;

    public PanelAltBindingImpl(Object bindingComponent, View root, LinearLayout container, FrameLayout frame,
            View divider, LinearLayout footer) {
        super(bindingComponent, root, container, frame, divider, footer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the sole bit 0x1 under the lock and then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while bit 0x1 is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; no variable is held.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the layout observes nothing, so no callback can dirty it.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions, running the bindings amounts to clearing the flag.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
