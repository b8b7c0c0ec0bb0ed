/*
 * Concrete titled-list binding with no variables or observed fields, whose binding cycle is one
 * dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all guarded by the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class TitleListBindingImpl extends TitleListBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public TitleListBindingImpl(Object _bindingComponent, View _root, TextView title, LinearLayout linearLayout, View view) {
        // The arguments are forwarded in superclass order: title, container, divider.
        super(_bindingComponent, _root, title, linearLayout, view);
    }

    @Override
    public final void executeBindings() {
        // With nothing bound to views, running bindings only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only value this class writes to the flag.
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
        viewIdMap.put(2131362187, 1);
        viewIdMap.put(2131362533, 2);
        viewIdMap.put(2131362274, 3);
        viewIdMap.put(2131362160, 4);
    }
}
