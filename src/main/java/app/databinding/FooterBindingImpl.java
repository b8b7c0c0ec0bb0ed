package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

/**
 * Concrete footer binding reduced to a dirty flag guarded by this: invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reports it, and executeBindings resets it to 0. No
 * variables or field changes are handled, and footerInclude is neither invalidated nor executed
 * from here, so its pending state is not reflected in hasPendingBindings.
 */
public final class FooterBindingImpl extends FooterBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // view ids mapped to their index in the bindings array
        viewIdMap.put(2131362544, 1);
        viewIdMap.put(2131362052, 2);
        viewIdMap.put(2131362222, 3);
        viewIdMap.put(2131362693, 4);
        viewIdMap.put(2131362687, 5);
    }
    /**
     * Default 0, so a fresh instance reports no pending bindings.
     */
    public long dirtyFlags;


    public FooterBindingImpl(Object bindingComponent, View root, Group group, ImageView imageView, RootLayoutBinding include) {

        super(bindingComponent, root, group, imageView, include);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
