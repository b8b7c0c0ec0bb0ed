/*
 * Tracks the tag card's rebind state in mDirtyFlags and relays every binding step to the two
 * included tag bindings. A change reported by either tag sets its bit. invalidateAll replaces the
 * bits with the full-refresh bit and invalidates both tags. hasPendingBindings checks this
 * binding, then tagOne, then tagTwo. executeBindings clears the bits and runs tagOne before
 * tagTwo. The card itself binds no variables.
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

public final class TagLayoutBindingImpl extends TagLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: slot 0 hosts both includes, which are the same layout name twice and land
        // in slots 1 and 2. The thirteen id-keyed views below take slots 3 through 15, so 1 + 2 +
        // 13 = 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_tag_template", "view_tag_template"},
            new int[] {1, 2},
            new int[] {2131558673, 2131558673});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362180, 3);
        sViewsWithIds.put(2131362181, 4);
        sViewsWithIds.put(2131362584, 5);
        sViewsWithIds.put(2131362585, 6);
        sViewsWithIds.put(2131362591, 7);
        sViewsWithIds.put(2131361941, 8);
        sViewsWithIds.put(2131362592, 9);
        sViewsWithIds.put(2131362593, 10);
        sViewsWithIds.put(2131362589, 11);
        sViewsWithIds.put(2131362594, 12);
        sViewsWithIds.put(2131362590, 13);
        sViewsWithIds.put(2131361965, 14);
        sViewsWithIds.put(2131361964, 15);
    }

    /**
     * 0x1 means tagTwo changed, 0x2 tagOne changed, 0x4 full invalidation. Every access happens
     * under the instance lock.
     */
    public long mDirtyFlags;

    public TagLayoutBindingImpl(Object bindingComponent, View root, View dividerTop, View dividerBottom,
            View cardView, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, ImageView iconLeft,
            ImageView iconRight, TextView timeText, TextView dateText, TagTextBinding tagOne, TagTextBinding tagTwo,
            Group shimmerContainerLeft, Group shimmerContainerRight) {
        super(bindingComponent, root, dividerTop, dividerBottom, cardView, rootLayout, titleText, subtitleText,
                iconLeft, iconRight, timeText, dateText, tagOne, tagTwo, shimmerContainerLeft, shimmerContainerRight);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 discards any single-tag bits already pending, since a full refresh
                // covers them.
                mDirtyFlags = 0x4L;
        }
        // Both tags are invalidated as well, otherwise they could keep stale bindings while the
        // card rebinds.
        tagOne.invalidateAll();
        tagTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Short-circuits: flags of 0x2 return true at once. With flags at 0, the answer
            // depends on tagOne first and then tagTwo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tagOne.hasPendingBindings()) {
            return true;
        }
        if (tagTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success and keeps nothing, since the card has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both tags so each included binding follows the same lifecycle as
        // the card.
        super.setLifecycleOwner(lifecycleOwner);
        tagOne.setLifecycleOwner(lifecycleOwner);
        tagTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is tagTwo and local field 1 is tagOne. For example, onFieldChange(1, obj,
        // 0) ORs in 0x2, while a nonzero fieldId or any other localFieldId returns false with no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTagTwo(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeTagTwo(int fieldId) {
        // Only field id 0 marks tagTwo dirty; with flags 0x2 this yields 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the tags run, so a change that arrives meanwhile re-marks the card
            // instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tagOne);
        executeBindingsOn(tagTwo);
    }
    /* flag mapping
        flag 0 (0x1L): tagTwo
        flag 1 (0x2L): tagOne
        flag 2 (0x4L): null
    flag mapping end*/
}
