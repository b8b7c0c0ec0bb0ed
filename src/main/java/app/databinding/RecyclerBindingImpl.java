/*
 * Concrete binding for the RecyclerView holder, with no view id table, variables or observed
 * fields. Its dirty flag only records whether invalidateAll has run since the last
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding  {

    /**
     * Set to 0x1 by invalidateAll and cleared by executeBindings, always under the lock on this.
     */
    public long mDirtyFlags;
    public RecyclerBindingImpl(Object _bindingComponent, View _root, RecyclerView recycler) {
        super(_bindingComponent, _root, recycler);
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
}
