/*
 * Implements a binding for a pager screen that has no variables, no observed fields and no
 * expressions. Its only state is the single full-refresh bit in mDirtyFlags, which invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import gr.melmerix.views.TitleBarAppManager;

public final class PagerScreenBindingImpl extends PagerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three id-keyed views, placed in slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362797, 1);
        sViewsWithIds.put(2131361902, 2);
        sViewsWithIds.put(2131361912, 3);
    }

    public long mDirtyFlags;

    public PagerScreenBindingImpl(Object bindingComponent, View root, RelativeLayout rootLayout,
            TitleBarAppManager titleBar, ViewPager2 pager, FrameLayout frame) {
        super(bindingComponent, root, rootLayout, titleBar, pager, frame);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so this marks everything dirty and schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so executing only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
