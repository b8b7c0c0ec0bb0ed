/*
 * Concrete card binding with no variables or observed fields, whose binding cycle is a single
 * dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all under the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCardBindingImpl extends ImageCardBinding2 {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ImageCardBindingImpl(Object _bindingComponent, View _root, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, View view) {
        // The arguments keep the superclass order: image, container, label TextView, then divider.
        super(_bindingComponent, _root, imageView, constraintLayout, textView, view);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to views, so executing only resets the flag that invalidateAll raised.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll ran and executeBindings has not run since.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only value written, and it replaces rather than ORs, so repeated calls
            // leave the same state.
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
        viewIdMap.put(2131362282, 1);
        viewIdMap.put(2131362684, 2);
        viewIdMap.put(2131361909, 3);
    }
}
