/*
 * Tracks pending rebinds for the ad list layout in the mDirtyFlags bit set and forwards each
 * lifecycle step to the two included bindings. Change callbacks set one bit. invalidateAll sets
 * the full-refresh bit and schedules a rebind. hasPendingBindings looks at this binding before its
 * children. executeBindings clears the bits, then runs the children. No variables are stored, so
 * the parent has no expressions of its own to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AdListBindingImpl extends AdListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 20 slots: the two included layouts fill slots 10 and 11, and the eight
        // id-keyed views below fill 12 through 19. The first argument of each setIncludes call is
        // the slot of the view that hosts that include.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_found_layout"},
            new int[] {10},
            new int[] {2131558555});
        sIncludes.setIncludes(1, 
            new String[] {"recycler_view"},
            new int[] {11},
            new int[] {2131558588});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361906, 12);
        sViewsWithIds.put(2131362702, 13);
        sViewsWithIds.put(2131362799, 14);
        sViewsWithIds.put(2131362003, 15);
        sViewsWithIds.put(2131362800, 16);
        sViewsWithIds.put(2131362550, 17);
        sViewsWithIds.put(2131361954, 18);
        sViewsWithIds.put(2131361959, 19);
    }

    /**
     * Bit 0x1 marks a recycler change, 0x2 a change in the other included binding, and 0x4 a full
     * invalidation. Reads and writes happen under the instance lock, because a plain long write is
     * not atomic.
     */
    public long mDirtyFlags;

    public AdListBindingImpl(Object bindingComponent, View root, LinearLayout container, AdManagerAdView adView,
            TextView messageText, SimpleLayoutBinding noData, RecyclerBinding recycler, NestedScrollView scrollView,
            View topDivider, View bottomDivider) {
        super(bindingComponent, root, container, adView, messageText, noData, recycler, scrollView, topDivider,
                bottomDivider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending single-change bits are replaced by the
                // full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        noData.invalidateAll();
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after onFieldChange(1, obj, 0) the flags are 0x2, so this returns true
            // without asking the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 counts as a change; onFieldChange(1, obj, 3) returns false and sets no
        // bit, and any localFieldId other than 0 or 1 also returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeRecycler(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // execution sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noData);
        executeBindingsOn(recycler);
    }
    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): noData
        flag 2 (0x4L): null
    flag mapping end*/
}
