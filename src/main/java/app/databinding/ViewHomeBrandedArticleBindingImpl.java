/*
 * Tracks the article card's state in a long of dirty bits and forwards work to the included
 * tagBinding. A change on local field 0 sets bit 0x1. invalidateAll sets 0x2 and invalidates
 * tagBinding before requesting a rebind, and executeBindings clears the bits and then runs
 * tagBinding. hasPendingBindings reports pending work here or in tagBinding. headerBinding is
 * neither invalidated nor executed by this class.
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

public final class ViewHomeBrandedArticleBindingImpl extends ViewHomeBrandedArticleBinding  {

    /**
     * Table of 11 slots with a single include, built in the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps nine view ids to slot 1 and to slots 3 through 10.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * 0x1 marks a local-field change and 0x2 a full rebind, and both can be set at once. For
     * example, invalidateAll followed by a field 0 change gives 0x3, until executeBindings zeroes
     * the value.
     */
    public long mDirtyFlags;
    /**
     * Forwards every argument in the parent's unusual order, with bindings first and the component
     * last. The argument names here and in the parent differ in case, which is easy to confuse
     * when editing.
     */
    public ViewHomeBrandedArticleBindingImpl(ShimmerPairBinding HeaderBinding, TagTextBinding TagBinding, View root, View Divider, ImageView Icon, ImageView Thumbnail, TextView Label, TextView Title, ConstraintLayout Container, Group TimestampGroup, Object _bindingComponent) {
        // The Group arrives as TimestampGroup and ends up in the parent's group field.
        super(HeaderBinding, TagBinding, root, Divider, Icon, Thumbnail, Label, Title, Container, TimestampGroup, _bindingComponent);
    }
    static {
        // The size 11 covers the root, the one include and slots up to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The tag include sits under the view at index 0 and takes slot 2. That is why sViewIds
        // skips 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_tag_template"},
            new int[] {2},
            new int[] {2131558673});
        // Together with the include above, these entries cover every slot from 1 to 10 exactly
        // once.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362548, 1);
        sViewIds.put(2131362059, 3);
        sViewIds.put(2131361971, 4);
        sViewIds.put(2131361973, 5);
        sViewIds.put(2131361972, 6);
        sViewIds.put(2131362222, 7);
        sViewIds.put(2131362533, 8);
        sViewIds.put(2131362693, 9);
        sViewIds.put(2131362084, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits above the local field bit 0x1 and marks a full rebind.
            mDirtyFlags = 0x2L;
        }
        // The included tag binding is invalidated too, so a full rebind reaches it.
        tagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the included tag binding also counts as pending here.
        if (tagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding observes with the same owner.
        tagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. It sets bit 0x1, and only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                // Any other localFieldId falls out of the switch and returns false, so no rebind
                // is requested for it.
                return markFlag1(fieldId);
        }
        return false;
    }

    /**
     * ORs in 0x1, so a 0x2 that is already pending stays set, and then returns true.
     */
    private boolean markFlag1(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the child runs, so a change during its execution schedules
        // another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only tagBinding is executed; none of the stored views is written from mDirtyFlags.
        ViewDataBinding.executeBindingsOn(tagBinding);
    }
}
