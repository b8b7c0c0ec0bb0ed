/*
 * Concrete binding over ToolbarListBinding's five view handles, with no variables or observed
 * fields. invalidateAll sets mDirtyFlags to 0x1 and schedules a rebind, and executeBindings only
 * resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import gr.melmerix.views.TitleBarAppManager;

public final class NewsListBinding extends ToolbarListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four keys, mapped to slots 1 through 4.
        sViewsWithIds.put(2131361902, 1);
        sViewsWithIds.put(2131362535, 2);
        sViewsWithIds.put(2131362162, 3);
        sViewsWithIds.put(2131362449, 4);
    }

    public NewsListBinding(Object bindingComponent, View root, RelativeLayout rootLayout,
            TitleBarAppManager titleBar, FrameLayout frameContainer, RecyclerView itemList, View divider) {
        // Arguments are forwarded in ToolbarListBinding's parameter order, which differs from its
        // field declaration order.
        super(bindingComponent, root, rootLayout, titleBar, frameContainer, itemList, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means invalidateAll ran after the last executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // All variable ids are accepted and ignored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
