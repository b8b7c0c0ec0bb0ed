/*
 * Binds a pull-to-refresh screen whose swipe layout, in slot 2, includes a recycler layout bound
 * at slot 7, next to a scroll view in slot 8. mapBindings fills a 9-slot array, and the private
 * constructor passes those three slots to RefreshScrollBinding, registers the recycler child and
 * binds further included layouts without keeping them. A recycler change notice sets bit 1,
 * invalidateAll sets bit 2 and passes down to the child, and executeBindings clears the flags
 * before running the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshRecyclerBinding extends RefreshScrollBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The include is declared under slot 2, the swipe layout, not under the root.
        includedLayouts.setIncludes(2, new String[] {"recycler_view"}, new int[] {7}, new int[] {2131558588});

        viewIdMap.put(2131362550, 8);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 2, and bit 1 marks a recycler
     * change.
     */
    public long dirtyFlags = -1L;

    public RefreshRecyclerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private RefreshRecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot order must match RefreshScrollBinding's parameters: recycler binding, scroll
        // view, swipe layout.
        super(bindingComponent, root, (RecyclerBinding) bindings[7], (ScrollView) bindings[8],
                (SwipeRefreshLayout) bindings[2]);

        setContainedBinding(recyclerBinding);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        // included layouts that are only bound, not kept
        if (bindings[3] != null) {
            // Slots 3, 5 and 6 are bound with their own binding classes when present, while slot 4
            // is only cast.
            RefreshItemBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            ConstraintLayout layout = (ConstraintLayout) (View) bindings[4];
        }
        if (bindings[5] != null) {
            HomeItemIncludeBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            HomeItemIncludeBinding.bind((View) bindings[6]);
        }
        // Like the two containers above, the swipe layout's tag served to locate it during mapping
        // and is cleared.
        swipeRefresh.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 with fieldId 0 sets bit 1; for example, flags of 0 become 1 and the
        // call returns true, and any other pair returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        RecyclerBinding recycler = (RecyclerBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The recycler child receives the same owner after the superclass.
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the child executes, so a notice that arrives during
            // the pass is kept for the next one.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(recyclerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding's own flags are nonzero or the recycler child reports work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2 and invalidates the child before requesting the rebind.
            dirtyFlags = 2L;
        }
        recyclerBinding.invalidateAll();
        requestRebind();
    }
}
