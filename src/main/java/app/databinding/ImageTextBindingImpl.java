/*
 * Concrete binding for the image-and-title holder. It has no variables and no observed fields, so
 * its only state is a dirty flag that records whether invalidateAll has run since the last
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class ImageTextBindingImpl extends ImageTextBinding  {

    /**
     * Pairs two view ids with slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Zero until invalidateAll sets 0x1, reset by executeBindings, and accessed only while holding
     * the lock on this.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362222, 1);
        sViewIds.put(2131362663, 2);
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

    public ImageTextBindingImpl(Object _bindingComponent, View _root, ImageView image, TextView title) {
        super(_bindingComponent, _root, image, title);
    }
}
