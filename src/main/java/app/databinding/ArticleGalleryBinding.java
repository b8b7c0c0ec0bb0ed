/*
 * Tracks whether this layout or its nested includeBinding needs a rebind, and passes invalidation,
 * lifecycle and execution on to that nested binding; it declares no variables of its own. In
 * mDirtyFlags, bit 0x1 records a change that the nested binding reports through onFieldChange and
 * 0x2 records a full invalidation. executeBindings clears both bits before it runs the nested
 * binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ArticleGalleryBinding extends ArticleGalleryBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots, indexes 0 to 8: index 2 is the included layout, registered under
        // index 0, and indexes 1 and 3 to 8 are filled from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[]{"view_tag_template"},
            new int[]{2},
            new int[]{2131558673});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362545, 1);
        sViewsWithIds.put(2131362056, 3);
        sViewsWithIds.put(2131362693, 4);
        sViewsWithIds.put(2131362084, 5);
        sViewsWithIds.put(2131362421, 6);
        sViewsWithIds.put(2131362222, 7);
        sViewsWithIds.put(2131362533, 8);
    }

    public ArticleGalleryBinding(Object bindingComponent, View root, TextView titleText, ImageView thumbnail,
            ConstraintLayout contentLayout, View separator, ShimmerLayoutBinding includeTemplate,
            TagTextBinding includeBinding, TextView captionText) {
        super(bindingComponent, root, titleText, thumbnail, contentLayout, separator, includeTemplate,
                includeBinding, captionText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x2, which
                // hasPendingBindings still treats as pending.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated before the rebind request, so both bindings are dirty
        // when the pass runs.
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero, so pending work in the include
        // alone still makes the result true.
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes the same lifecycle as this binding.
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the single field reserved in the superclass constructor, is watched.
        if (localFieldId != 0) {
            return false;
        }
        // The cast throws ClassCastException if slot 0 ever reports an object that is not a
        // TagTextBinding.
        TagTextBinding changedBinding = (TagTextBinding) object;
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the include runs, so a flag set during
            // that run survives to the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeBinding);
    }
    // dirty flag
    public long mDirtyFlags;
}
