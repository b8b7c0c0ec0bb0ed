/*
 * Implements a binding for a panel layout with a frame, an inner layout and a divider, and no
 * variables or observed fields. mDirtyFlags carries only a full-refresh bit; invalidateAll raises
 * it and schedules a rebind, and executeBindings lowers it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public final class PanelBindingImpl extends ViewMessageBlogBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to slots 1 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362190, 1);
        sViewsWithIds.put(2131361927, 2);
        sViewsWithIds.put(2131362230, 3);
        sViewsWithIds.put(2131362533, 4);
    }

    public long mDirtyFlags;

    public PanelBindingImpl(Object bindingComponent, View root, FrameLayout frame, LinearLayout layout,
            View divider) {
        super(bindingComponent, root, frame, layout, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so invalidation always sets exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change callback returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
