/*
 * Binds a layout with one mapped view and tracks only one dirty flag. invalidateAll sets the flag
 * and requests a rebind, and hasPendingBindings reads it. executeBindings clears it without
 * updating any view. No variables are stored, and every field change is ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Binding whose single mapped view id gets index 1. It has no variables, so a rebind only resets
 * the dirty flag.
 */
public final class ViewDescriptionLiveChatBlogBindingImpl extends ViewDescriptionLiveChatBlogBinding  {

    /**
     * The single entry assigns a view id to slot 1, and nothing in this class reads the map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362096, 1);
    }

    /**
     * Only ever 0 or 1: invalidateAll writes 1 and executeBindings writes 0, both under this
     * object's lock.
     */
    public long mDirtyFlags;

    public ViewDescriptionLiveChatBlogBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Passes the caller's local-field count through unchanged. This class never uses a local
        // field, and onFieldChange always returns false.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
