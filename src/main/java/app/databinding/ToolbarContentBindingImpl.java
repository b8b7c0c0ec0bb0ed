/*
 * Concrete toolbar binding that builds its views from the inflated layout and keeps an included
 * recycler binding in step with itself. mapBindings fills a ten-slot array, and the private
 * constructor picks the toolbar, included binding and icon out of it and then calls invalidateAll.
 * Invalidation, pending checks, execution and the lifecycle owner all pass through to
 * includedBinding, while mDirtyFlags records this binding's own state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import gr.melmerix.views.TitleBarAppManager;

public final class ToolbarContentBindingImpl extends ToolbarContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0x2 marks a full invalidation and 0x1 a change reported by the included binding; the
     * constructor sets it to -1, invalidateAll sets it to 0x2, and executeBindings sets it back to
     * 0, always while holding this.
     */
    public long mDirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // Layout slot 1 contains an include named recycler_view whose binding lands in slot 2,
        // inflated from the given layout id.
        includedLayouts.setIncludes(1, new String[]{"recycler_view"},new int[]{2},new int[]{2131558588});
        // view ids mapped to their index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361902, 3);
        viewIdMap.put(2131362276, 4);
        viewIdMap.put(2131361903, 5);
        viewIdMap.put(2131362702, 6);
        viewIdMap.put(2131362223, 7);
        viewIdMap.put(2131362690, 8);
        viewIdMap.put(2131362315, 9);
    }

    public ToolbarContentBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedLayouts, viewIdMap));
    }

    private ToolbarContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TitleBarAppManager) bindings[3],
                (RecyclerBinding) bindings[2],(ImageView) bindings[9] );
        // Starts with every bit set, so the binding reports pending work even before invalidateAll
        // runs.
        this.mDirtyFlags = -1L;
        // Registers includedBinding as a child, so the included binding's rebind requests go
        // through this binding.
        setContainedBinding(includedBinding);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
       // Ties this binding to the root view; the two setTag(null) calls above clear the tags that
       // inflation left on the inner layouts.
       setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted outside the synchronized block; pending work in the included binding counts as
        // pending here too.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((RecyclerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(RecyclerBinding includedBinding, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // Example: from 0, a change sets it to 1, so hasPendingBindings turns true until
                // executeBindings runs.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings right after this binding's, keeping the two
        // in step.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
