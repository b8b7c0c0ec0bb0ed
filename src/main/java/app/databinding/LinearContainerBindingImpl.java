/*
 * Concrete binding for the single-container holder. It has no variables and no observed fields, so
 * its dirty flag only records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public final class LinearContainerBindingImpl extends LinearContainerBinding  {

    /**
     * Pairs one view id with slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Set to 0x1 by invalidateAll and back to zero by executeBindings, always under the lock on
     * this.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131361915, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public LinearContainerBindingImpl(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, container);
    }
}
