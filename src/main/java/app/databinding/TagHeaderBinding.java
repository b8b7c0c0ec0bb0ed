/*
 * Data binding for a header layout that contains a nested tag binding, tagsView, and keeps it in
 * step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and also forward to the nested one. includedLayouts puts one included layout's binding
 * at slot 2 of a 9-slot array, and viewIds fills slots 1 and 3 to 8. Change notices from the
 * nested binding arrive as local field 0 and OR 1 into dirtyFlags, while invalidateAll writes 2.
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

public final class TagHeaderBinding extends ViewHomeHeaderBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Value 1 marks a change reported by the nested tag binding and value 2 a full invalidate; a
     * tag change after invalidateAll gives 2 | 1 = 3. All accesses hold this object's lock.
     */
    public long dirtyFlags;

    static {
        // 9 slots cover slot 0, the include at slot 2, and the seven viewIds slots 1 and 3 to 8;
        // the include list belongs to slot 0 and names one layout.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"view_tag_template"}, new int[]{2}, new int[]{2131558673});
        viewIds.put(2131362539, 1);
        viewIds.put(2131362048, 3);
        viewIds.put(2131362211, 4);
        viewIds.put(2131362045, 5);
        viewIds.put(2131362693, 6);
        viewIds.put(2131361928, 7);
        viewIds.put(2131362687, 8);
    }

    public TagHeaderBinding(@NonNull Object regularSingleComponent, @NonNull View root, @NonNull TextView caption, @NonNull Group group, @NonNull ConstraintLayout layout, @NonNull ImageView more, @NonNull HomeHeaderIncludeBinding tagTemplate, @NonNull TagTextBinding tagsView, @NonNull TextView subtitle, @NonNull TextView title) {
        super(regularSingleComponent, root, caption, group, layout, more, tagTemplate, tagsView, subtitle, title);
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variable2) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier 1 from a tag change is replaced by 2.
            dirtyFlags = 2;
        }
        // The nested binding is invalidated too, so both this binding and the tag binding report
        // pending work.
        tagsView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's flags are non-zero, or else, checked after the lock is
            // released, if the nested tag binding has pending work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (tagsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both follow one lifecycle.
        tagsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the nested tag binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTagsView((TagTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTagsView(TagTextBinding tagsView, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the nested binding ORs 1 into the flags and returns true; other
            // field ids change nothing.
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
        // Flags are cleared first, then executeBindingsOn runs the nested binding's pending work;
        // no view of this layout is set here.
        executeBindingsOn(tagsView);
    }
}
