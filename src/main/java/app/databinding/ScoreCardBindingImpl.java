package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for the score card layout with one included binding, includeBinding. Its changes are tracked in
 * dirtyFlags together with this binding's own state.
 */
public final class ScoreCardBindingImpl extends ViewHeaderArticleBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable public static final SparseIntArray viewIdMap;

    /**
     * Bit 0x1 marks a change in includeBinding and 0x2 a full invalidation. Zero means nothing is pending.
     * Read and written only while holding this.
     */
    public long dirtyFlags;

    static {
        // Size 12 must equal the count passed to mapBindings: slots 0 to 11, with 11 the highest
        // index used.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at index 1 and is stored at index 3, which the
        // constructor casts to TagTextBinding.
        includedLayouts.setIncludes(1, new String[]{"view_tag_template"}, new int[]{3}, new int[]{2131558673});
        // view ids mapped to their index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362538, 2);
        viewIdMap.put(2131362047, 4);
        viewIdMap.put(2131362691, 5);
        viewIdMap.put(2131361923, 6);
        viewIdMap.put(2131361921, 7);
        viewIdMap.put(2131361925, 8);
        viewIdMap.put(2131362188, 9);
        viewIdMap.put(2131362224, 10);
        viewIdMap.put(2131361913, 11);
    }

    public ScoreCardBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewIdMap));
    }

    private ScoreCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The view at index 2 may be absent from the inflated layout. In that case null is passed
        // instead of binding it.
        super(bindingComponent, view, (TextView) bindings[11], (ImageView) bindings[7], (TextView) bindings[8],
                (Group) bindings[4], (ImageView) bindings[9], (TagTextBinding) bindings[3], (TextView) bindings[10],
                bindings[2] != null ? ShimmerLoadingBinding2.bind((View) bindings[2]) : null,
                (TextView) bindings[5], (ConstraintLayout) bindings[1]);
        // Overwritten at once by invalidateAll below.
        this.dirtyFlags = -1L;
        setContainedBinding(includeBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a pending 0x1 is dropped because a full rebind covers it.
            dirtyFlags = 2L;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Checked after the lock is released, so this monitor is not held while calling into
        // includeBinding.
        if (includeBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id and value but stores nothing, so callers always see the variable as
        // handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopTag((TagTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopTag(TagTextBinding includeBinding, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before binding, so changes that arrive during the pass set the flags again
            // and are not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includeBinding);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps includeBinding on the same lifecycle owner as this binding.
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }
}
