/*
 * Parent binding that forwards its whole lifecycle to the nested recyclerContent binding.
 * invalidateAll and executeBindings act on its own flags, then on the child. hasPendingBindings is
 * true if either level is dirty. A change reported from the child through local field 0 sets bit
 * 1, while invalidateAll writes bit 2, so the two causes stay distinguishable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class IncludedRecyclerBindingImpl extends IncludedRecyclerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags;

    public IncludedRecyclerBindingImpl(Object _bindingComponent, View _root, RecyclerBinding recyclerBinding) {
        super(_bindingComponent, _root, recyclerBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared before the child runs, outside the lock, so a child change
        // arriving meanwhile marks this binding dirty again instead of being lost.
        ViewDataBinding.executeBindingsOn(this.recyclerContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the parent's own flags; the child is queried after release so its
        // own locking is not nested inside this monitor.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.recyclerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit; it overwrites any pending child-change bit 1, which the
            // full rebind makes redundant.
            this.dirtyFlags = 2;
        }
        // The child is invalidated first so that the parent's rebind finds it dirty and
        // executeBindingsOn rebinds it too.
        this.recyclerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot reserved by the superclass for recyclerContent, and any other
        // slot is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRecyclerContent((RecyclerBinding) object, fieldId);
    }

    private boolean onChangeRecyclerContent(RecyclerBinding RecyclerContent, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the parent dirty; specific property ids
        // return false and leave the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that its rebinds follow the same lifecycle as the
        // parent.
        this.recyclerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // A table of two binding slots: slot 0 holds the view containing the include and slot 1
        // the included binding.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includes;
        // Records that the view in slot 0 contains one include named recycler_view, whose binding
        // goes to slot 1 and whose layout is the given id.
        includes.setIncludes(0, new String[]{"recycler_view"}, new int[]{1}, new int[]{2131558588});
    }
}
