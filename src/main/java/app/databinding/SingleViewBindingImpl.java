/*
 * Concrete binding for a one-view layout with no variables or observed fields. It keeps one dirty
 * flag that invalidateAll sets and executeBindings clears, and hasPendingBindings reads it, all
 * under the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class SingleViewBindingImpl extends PlainViewBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public SingleViewBindingImpl(Object _bindingComponent, View _root, int localFieldCount) {
        // Unlike the sibling bindings, the local field count is taken from the caller and passed
        // through unchanged.
        super(_bindingComponent, _root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        // With nothing bound to views, running bindings only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only value ever written, so any nonzero flag means a rebind is still due.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        viewIds.put(2131362328, 1);
    }
}
