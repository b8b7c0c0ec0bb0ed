/*
 * Concrete binding for the related-article row; it stores no variables and evaluates no
 * expressions. Its single long dirtyFlags is read and written only inside synchronized(this). It
 * records whether invalidateAll has run since the last executeBindings. viewIdMap is a class-wide
 * table from view id to bindings-array index, filled once by the static initializer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * No expressions are bound here. dirtyFlags is only set and cleared, so executeBindings updates no
 * view.
 */
public final class ViewRelatedArticleBindingImpl extends ViewRelatedArticleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // view ids mapped to their index in the bindings array
        viewIdMap.put(2131362533, 1);
        viewIdMap.put(2131362671, 2);
        viewIdMap.put(2131361914, 3);
        viewIdMap.put(2131362456, 4);
        viewIdMap.put(2131362457, 5);
        viewIdMap.put(2131362798, 6);
    }

    /**
     * Public and mutable, but every access in this class takes the instance lock first; 0 means
     * nothing is pending.
     */
    public long dirtyFlags;


    /**
     * The views arrive already resolved. dirtyFlags starts at 0, so hasPendingBindings is false
     * until invalidateAll runs.
     */
    public ViewRelatedArticleBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout,
                                    ImageView icon, TextView title, View divider, View separator) {

        super(bindingComponent, root,constraintLayout, icon, title, divider, separator);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses.
            dirtyFlags = 0x1L;
        }
        // Rebind is requested after leaving the lock, so the framework's later hasPendingBindings
        // check sees the flag set to 0x1.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so any variable looks accepted even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag changes, so hasPendingBindings returns false afterwards until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
