/*
 * Concrete coordinator-content binding whose rebind cycle does no view work. invalidateAll sets
 * the dirty flag to 1 and schedules a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero. All three touch the flag under this object's
 * monitor, so a flag set while executeBindings runs is seen by the next check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public final class CoordinatorContentBindingImpl extends CoordinatorContentBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Eight view ids map to slots 1 to 8, and the constructor receives the resolved views
		// rather than this array.
		viewIdMap.put(2131361962, 1);
		viewIdMap.put(2131362583, 2);
		viewIdMap.put(2131361908, 3);
		viewIdMap.put(2131362031, 4);
		viewIdMap.put(2131362688, 5);
		viewIdMap.put(2131362196, 6);
		viewIdMap.put(2131362575, 7);
		viewIdMap.put(2131361886, 8);
	}

    /**
     * Zero after construction and after each executeBindings, and 1 after invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public CoordinatorContentBindingImpl(Object bindingComponent, View root, LinearLayout appBarLayout, ImageView appLayout, NestedScrollView content, LinearLayout frameLayout2, TextView toolbarSubtitle, TextView toolbarTitle, CoordinatorLayout vanillaSidebar, ConstraintLayout vanillaSidebarLayout) {
        // Forwards all eight views unchanged, so their order must match the base constructor's
        // parameter order.
        super(bindingComponent, root
            , appBarLayout, appLayout, content, frameLayout2, toolbarSubtitle, toolbarTitle, vanillaSidebar
            , vanillaSidebarLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The single case and the fall-through both return false, so a field change never dirties
        // this binding.
        switch (localFieldId) {
        case 1:
            return false;
        }
        return false;
    }
}
