/*
 * Builds the scrolling-content binding from an inflated view tree and drives two nested bindings,
 * noDataContent and recyclerContent. The public constructor has mapBindings collect 20 slots,
 * using sIncludes for the included layouts and viewIdMap for views found by id. The private
 * constructor then casts the slots into the superclass fields and binds the remaining includes.
 * Three dirty bits track state: bit 1 from local field 0, bit 2 from local field 1 for
 * noDataContent, and bit 4 from invalidateAll. Every flag access is under the instance monitor,
 * and child bindings are always reached outside it.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class ScrollableContentBindingImpl extends ScrollableContentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ScrollableContentBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns an Object array of length 20 whose slots are null for any view it
        // could not find.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 20, sIncludes, viewIdMap));
    }

    private ScrollableContentBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // Slot positions must match the static tables: for example 18 is the container and 19 the
        // ad view from viewIdMap, while 10 and 11 are the included bindings from sIncludes.
        super(bindingComponent, _root, (LinearLayout) _bindings[18], (AdManagerAdView) _bindings[19], (TextView) _bindings[15], (SimpleLayoutBinding) _bindings[10], (RecyclerBinding) _bindings[11], (NestedScrollView) _bindings[17], (View) _bindings[14], (View) _bindings[16]);
        // Starts with every bit set (-1) so that the instance counts as dirty until invalidateAll
        // below replaces the flags with 4.
        this.dirtyFlags = -1;
        // Registering each child as contained ties its rebinds to this parent, so
        // executeBindingsOn later drives them.
        setContainedBinding(this.noDataContent);
        setContainedBinding(this.recyclerContent);
        ((CoordinatorLayout) _bindings[0]).setTag((Object) null);
        ((RelativeLayout) _bindings[1]).setTag((Object) null);
        ((LinearLayout) _bindings[2]).setTag((Object) null);
        // Slots 3 to 9 hold included layouts with no field here; each non-null slot is passed to
        // the matching static bind, and the result is not kept.
        Object obj = _bindings[3];
        if (obj != null) {
            ShimmerPairBinding.bind((View) obj);
        }
        Object obj2 = _bindings[4];
        if (obj2 != null) {
            ShimmerPairBinding.bind((View) obj2);
        }
        Object obj3 = _bindings[5];
        if (obj3 != null) {
            SimpleRootBinding.bind((View) obj3);
        }
        Object obj4 = _bindings[6];
        if (obj4 != null) {
            ShimmerPairBinding.bind((View) obj4);
        }
        Object obj5 = _bindings[7];
        if (obj5 != null) {
            ShimmerPairBinding.bind((View) obj5);
        }
        Object obj6 = _bindings[8];
        if (obj6 != null) {
            ShimmerPairBinding.bind((View) obj6);
        }
        Object obj7 = _bindings[9];
        if (obj7 != null) {
            ShimmerPairBinding.bind((View) obj7);
        }
        // Stores this binding as the root's tag so that it can be recovered later from the root
        // view.
        setRootTag(_root);
        // Must come last, after every field and child is set, because it invalidates both children
        // and requests the first rebind.
        invalidateAll();
    }

    public final boolean markDirty(int _localFieldId) {
        // Only fieldId 0, the whole-object change, sets bit 1; any other id returns false so the
        // caller knows nothing changed.
        if (_localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before running the children means a change reported while they execute sets
            // a fresh bit instead of being erased.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.noDataContent);
        ViewDataBinding.executeBindingsOn(this.recyclerContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flags are read under the lock, then each child is asked after release; the first
        // dirty one returns true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.noDataContent.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the invalidate-all marker and overwrites bits 1 and 2, which a full rebind
            // makes redundant.
            this.dirtyFlags = 4;
        }
        // Both children are invalidated before requestRebind so that the scheduled pass finds them
        // dirty and rebinds them.
        this.noDataContent.invalidateAll();
        this.recyclerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to markDirty, slot 1 is cast to SimpleLayoutBinding for noDataContent, and
        // any other slot is unhandled.
        if (localFieldId == 0) {
            return markDirty(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeNoDataContent((SimpleLayoutBinding) object, fieldId);
    }

    private boolean onChangeNoDataContent(SimpleLayoutBinding NoDataContent, int fieldId) {
        // As in markDirty, only the whole-object change id 0 counts; the change sets bit 2 so it
        // stays separate from bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The superclass call comes first, then both children receive the same owner so that all
        // three follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataContent.setLifecycleOwner(lifecycleOwner);
        this.recyclerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // Sized to the same 20 slots that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view in slot 0 contains the no_data_found_layout include, whose binding lands in
        // slot 10.
        sIncludes.setIncludes(0, new String[]{"no_data_found_layout"}, new int[]{10}, new int[]{2131558555});
        // The view in slot 1 contains the recycler_view include, whose binding lands in slot 11,
        // the slot the constructor casts to RecyclerBinding.
        sIncludes.setIncludes(1, new String[]{"recycler_view"}, new int[]{11}, new int[]{2131558588});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131361906, 12);
        sparseIntArray.put(2131362702, 13);
        sparseIntArray.put(2131362799, 14);
        sparseIntArray.put(2131362003, 15);
        sparseIntArray.put(2131362800, 16);
        sparseIntArray.put(2131362550, 17);
        sparseIntArray.put(2131361953, 18);
        sparseIntArray.put(2131361958, 19);
    }
}
