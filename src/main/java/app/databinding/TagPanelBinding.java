/*
 * Data binding for a panel layout that contains a nested tag binding, tagBinding, and keeps it in
 * step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and also forward to the nested one. includedLayouts puts one included layout's binding
 * at slot 3 of a 10-slot array, and viewIds fills slots 1, 2 and 4 to 9. Change notices from the
 * nested binding come in as local field 0 and OR 1 into dirtyFlags, while invalidateAll writes 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;

public final class TagPanelBinding extends ViewHomeDefaultArticleBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Value 1 records a change from the nested tag binding and value 2 a full invalidate; both set
     * gives 3. Every access holds this object's lock.
     */
    public long dirtyFlags;

    static {
        // 10 slots cover slot 0, the include at slot 3, and the eight viewIds slots 1, 2 and 4 to
        // 9; the include list belongs to slot 0 and names one layout.
        includedLayouts = new IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"view_tag_template"}, new int[]{3}, new int[]{2131558673});
        viewIds.put(2131362235, 1);
        viewIds.put(2131362548, 2);
        viewIds.put(2131362059, 4);
        viewIds.put(2131362222, 5);
        viewIds.put(2131362533, 6);
        viewIds.put(2131362422, 7);
        viewIds.put(2131362693, 8);
        viewIds.put(2131362084, 9);
    }

    public TagPanelBinding(@NonNull Object regularSingleComponent, @NonNull View root, @NonNull Group container, @NonNull TextView descriptionTitle, @NonNull ImageView embedIcon, @NonNull ArticleItemBinding itemBinding, @NonNull ImageView listGroupIcon, @NonNull ConstraintLayout pair, @NonNull View shadowOverlay, @NonNull ShimmerPairBinding shimmerLayout, @NonNull TagTextBinding tags, @NonNull TextView titleBarSubTitle) {
        super(regularSingleComponent, root, container, descriptionTitle, embedIcon, itemBinding, listGroupIcon, pair, shadowOverlay, shimmerLayout, tags, titleBarSubTitle);
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variable2) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 1 from a tag change becomes 2.
            dirtyFlags = 2;
        }
        // The nested binding is marked dirty as well, so hasPendingBindings on either one reports
        // true.
        tagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding's flags are non-zero; only otherwise, and outside the lock, is
            // the nested tag binding asked.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (tagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner as this one.
        tagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the nested tag binding, is handled; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTagBinding((TagTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTagBinding(TagTextBinding tagBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 ORs 1 into the flags and returns true; any other field id leaves the
            // flags alone and returns false.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears the flags and then runs the nested binding's pending work through
        // executeBindingsOn; no view of this panel is set here.
        executeBindingsOn(tagBinding);
    }
}
