/*
 * Adds rebind bookkeeping to the view handles inherited from ViewNewsBinding, and the nested
 * tagView binding is the only thing bound: invalidation, lifecycle and execution are all passed on
 * to it. mDirtyFlags uses 0x1 for a change that tagView reports through onFieldChange and 0x2 for
 * a full invalidation. hasPendingBindings is true if either bit is set or if tagView has pending
 * work of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ArticleVideoBinding extends ViewNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 0 to 8 give nine slots. The include takes index 2, so sViewsWithIds skips 2 and
        // uses 1 and 3 to 8.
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

    public ArticleVideoBinding(Object bindingComponent, View root, Group headerGroup, TextView titleText,
            ImageView thumbnail, ImageView shareImage, ConstraintLayout contentLayout, View separator,
            ShimmerLayoutBinding includeTemplate, TagTextBinding tagView, TextView captionText) {
        // All eleven arguments are forwarded unchanged in the order ViewNewsBinding expects.
        // thumbnail and shareImage are both ImageView, so an accidental swap still compiles.
        super(bindingComponent, root, headerGroup, titleText, thumbnail, shareImage, contentLayout, separator,
                includeTemplate, tagView, captionText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // tagView is invalidated before the rebind request, so both bindings are dirty when the
        // pass runs.
        tagView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that invalidateAll, onFieldChange and executeBindings also
            // hold when they write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tagView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps tagView observing the same lifecycle as this binding.
        tagView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Any slot other than 0 is not observed, so the change is declined.
        if (localFieldId != 0) {
            return false;
        }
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
            // The flags are reset before tagView executes, so a change flagged during its run is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(tagView);
    }
    // dirty flag
    public long mDirtyFlags;
}
