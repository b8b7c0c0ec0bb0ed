package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Concrete simple layout binding whose state is a single dirty flag: invalidateAll sets it to 1
 * and requests a rebind, executeBindings sets it back to 0, and hasPendingBindings is true only
 * between the two.
 */
public final class SimpleLayoutBindingImpl extends SimpleLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // view ids mapped to their index in the bindings array
        viewIdMap.put(2131362225, 1);
        viewIdMap.put(2131362062, 2);

    }
    /**
     * Starts at 0 and is written and read only inside synchronized (this) blocks.
     */
    public long dirtyFlags;



    public SimpleLayoutBindingImpl(Object bindingComponent, View root,ConstraintLayout constraintLayout) {

        super(bindingComponent, root,constraintLayout);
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
        // No observed fields exist, so any change notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
