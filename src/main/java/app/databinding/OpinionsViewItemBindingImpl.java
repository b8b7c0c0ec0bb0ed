/*
 * Keeps one dirty bit under the instance lock. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. setVariable and onFieldChange
 * accept any input and change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

/**
 * Binding with no variables and no observed fields. Its whole state is one dirty bit.
 */
public final class OpinionsViewItemBindingImpl extends OpinionsViewItemBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Read and written only inside synchronized(this) blocks in this class, so updates from
     * different threads do not interleave.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        // Fills slots 1 to 5 of the binding array. These slot numbers must stay in step with the
        // views in the layout.
        sViewIds.put(2131362546, 1);
        sViewIds.put(2131362057, 2);
        sViewIds.put(2131362693, 3);
        sViewIds.put(2131362084, 4);
        sViewIds.put(2131362222, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit, and setting it marks a full rebind as pending.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the bit is already set by the time the rebind is requested.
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
        // Returns true for every variableId and ignores the value, so any setVariable call reports
        // success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every localFieldId falls through to false and no rebind is
        // requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so executing only clears the pending bit.
            mDirtyFlags = 0;
        }
    }

    public OpinionsViewItemBindingImpl(Object _bindingComponent, View _root, Group group, TextView title, ImageView image, ShimmerPairBinding header, TextView subtitle) {
        super(_bindingComponent, _root, group, title, image, header, subtitle);
    }
}
