/*
 * Binds a layout holding a header ad, its container, a scroll view and an included recycler
 * layout, and tracks rebind state in one dirty-flag word. The public constructor lets mapBindings
 * fill a 12-slot array from the root. The private constructor then casts the slots to views, makes
 * the recycler binding a child of this one, clears tags and handles the other included layouts. A
 * change notice from the child sets bit 1, invalidateAll sets bit 2 and passes down to the child,
 * and executeBindings clears the flags and then runs the child's bindings.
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
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AdRecyclerBinding extends HeaderAdBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(12);
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 includes one layout whose binding lands at index 8, and the private constructor
        // casts that slot to RecyclerBinding.
        includedLayouts.setIncludes(0, new String[] {"recycler_view"}, new int[] {8}, new int[] {2131558588});

        // Views found by id get slots 9 to 11, and the casts in the private constructor rely on
        // these exact indexes.
        viewIdMap.put(2131362550, 9);
        viewIdMap.put(2131361951, 10);
        viewIdMap.put(2131361956, 11);
    }

    /**
     * Starts as all ones, so any check before the constructor's invalidateAll sees pending work;
     * bit 1 marks a recycler change and bit 2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    public AdRecyclerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree from root into a 12-element array, and the null checks
        // in the private constructor cover slots that hold no view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private AdRecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes slots 10, 11, 8 and 9 in its parameter order: LinearLayout
        // container, AdManagerAdView, recycler binding, ScrollView.
        super(bindingComponent, root, (LinearLayout) bindings[10], (AdManagerAdView) bindings[11],
                (RecyclerBinding) bindings[8], (ScrollView) bindings[9]);

        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed through this binding.
        setContainedBinding(recyclerBinding);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        // included layout without its own binding: its shimmer child is required
        if (bindings[2] != null) {
            View included = (View) bindings[2];
            // Slot 2 is an included layout with no binding of its own, and it must have a
            // ShimmerFrameLayout child with this id, otherwise construction fails with a
            // NullPointerException that names the id's resource.
            if ((ShimmerFrameLayout) ViewBindings.findChildViewById(included, 2131362563) == null) {
                String resourceName = included.getResources().getResourceName(2131362563);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ConstraintLayout layout = (ConstraintLayout) included;
        }
        if (bindings[3] != null) {
            // Slots 3 to 7 are optional included layouts, each passed to SimpleRootBinding.bind
            // only when present, and the results are not stored.
            SimpleRootBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            SimpleRootBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            SimpleRootBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            SimpleRootBinding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            SimpleRootBinding.bind((View) bindings[7]);
        }

        // Tags the root with this binding, then invalidateAll replaces the initial all-ones flags
        // with 2 and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 with fieldId 0 reports a change and sets bit 1; for example
        // localFieldId 0 with fieldId 5 leaves the flags as they are and returns false.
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
        // The included recycler binding receives the same owner, so the child stays in step with
        // this binding.
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the child runs, so a notice that arrives
        // during the pass sets a fresh bit and is picked up by the next pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(recyclerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has any flag set, and otherwise asks the child.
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
            // Replaces the flags rather than ORing them, and invalidates the child before
            // requestRebind schedules the pass.
            dirtyFlags = 2L;
        }
        recyclerBinding.invalidateAll();
        requestRebind();
    }
}
