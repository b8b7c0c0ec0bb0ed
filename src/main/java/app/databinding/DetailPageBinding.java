/*
 * Binds a detail screen with an app bar, an ad view, a selection component and two included
 * bindings: a no-data layout at index 10 and a recycler layout at index 11. mapBindings fills a
 * 21-slot array, and the private constructor hands slots to SelectionBinding and binds further
 * included layouts without keeping them. A change notice from the recycler child sets bit 1 and
 * one from the no-data child sets bit 2, while invalidateAll sets bit 4 and passes down to both
 * templates. executeBindings clears all flags, then runs the two template bindings held by the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gr.melmerix.views.SelectionComponentDoubleView;

public final class DetailPageBinding extends SelectionBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(21);
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 includes a layout bound at index 10 and slot 1 includes one bound at index 11,
        // and the constructor casts these to SimpleLayoutBinding and RecyclerBinding.
        includedLayouts.setIncludes(0, new String[] {"no_data_found_layout"}, new int[] {10}, new int[] {2131558555});
        includedLayouts.setIncludes(1, new String[] {"recycler_view"}, new int[] {11}, new int[] {2131558588});

        // Slots 12 to 20 hold views found by id, and the constructor's casts rely on these exact
        // indexes.
        viewIdMap.put(2131361906, 12);
        viewIdMap.put(2131362702, 13);
        viewIdMap.put(2131362799, 14);
        viewIdMap.put(2131362003, 15);
        viewIdMap.put(2131362800, 16);
        viewIdMap.put(2131362714, 17);
        viewIdMap.put(2131362550, 18);
        viewIdMap.put(2131361950, 19);
        viewIdMap.put(2131361948, 20);
    }

    /**
     * Bit 1 marks a recycler change, bit 2 a no-data change and bit 4 a full invalidation; it
     * starts as all ones until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public DetailPageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }

    private DetailPageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots passed in the superclass's parameter order: 20 AdManagerAdView, 19 LinearLayout,
        // 15 TextView, 10 and 11 the included bindings, 18 NestedScrollView, 17 the selection
        // component, 14 and 16 plain views.
        super(bindingComponent, root, (AdManagerAdView) bindings[20], (LinearLayout) bindings[19],
                (TextView) bindings[15], (SimpleLayoutBinding) bindings[10], (RecyclerBinding) bindings[11],
                (NestedScrollView) bindings[18], (SelectionComponentDoubleView) bindings[17],
                (View) bindings[14], (View) bindings[16]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[12];
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) bindings[13];

        // Both templates become children of this binding, so their rebind requests are routed
        // through it.
        setContainedBinding(primaryTemplate);
        setContainedBinding(secondaryTemplate);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);

        // included layouts that are only bound, not kept
        if (bindings[3] != null) {
            // Slots 3 to 9 are optional and each is bound only when present; all use
            // ShimmerPairBinding except slot 5, which uses SimpleRootBinding.
            ShimmerPairBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            ShimmerPairBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            SimpleRootBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ShimmerPairBinding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            ShimmerPairBinding.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            ShimmerPairBinding.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ShimmerPairBinding.bind((View) bindings[9]);
        }

        setRootTag(root);
        // Replaces the initial all-ones flags with 4 and invalidates both templates before the
        // first rebind.
        invalidateAll();
    }

    /**
     * Handles recycler notices: only fieldId 0 sets bit 1 and returns true, while any other id,
     * for example 3, leaves the flags alone and returns false.
     */
    public final boolean markChildDirty(int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each template receives the same owner after the superclass has taken it.
        primaryTemplate.setLifecycleOwner(lifecycleOwner);
        secondaryTemplate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the templates run, so a notice arriving mid-pass sets a bit
            // again for the next pass; the primary template runs before the secondary.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(primaryTemplate);
        executeBindingsOn(secondaryTemplate);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then each template in turn, and returns
        // on the first one with pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (primaryTemplate.hasPendingBindings()) {
            return true;
        }
        if (secondaryTemplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 4 rather than ORing them, then invalidates both
            // templates before scheduling the rebind.
            dirtyFlags = 4L;
        }
        primaryTemplate.invalidateAll();
        secondaryTemplate.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 goes to markChildDirty, 1 sets bit 2 only for fieldId 0, and any other id
        // returns false; for example, a call with 1 and fieldId 0 turns flags of 4 into 6.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            SimpleLayoutBinding noDataFound = (SimpleLayoutBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        RecyclerBinding recycler = (RecyclerBinding) object;
        return markChildDirty(fieldId);
    }
}
