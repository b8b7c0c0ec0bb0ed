/*
 * Concrete card-image binding whose layout has no expressions, so its rebind cycle only sets and
 * clears one dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings
 * clears it under the same lock, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public final class CardImageBindingImpl extends CardImageBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Maps three view ids to binding slots 1 to 3.
		viewIdMap.put(2131362001, 1);
		viewIdMap.put(2131362075, 2);
		viewIdMap.put(2131362076, 3);
	}

    /**
     * Zero until invalidateAll sets it to 1, and read and written only under this object's
     * monitor.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * The root view goes to ViewDataBinding, while root2 becomes the base class's CardView root
     * field.
     */
    public CardImageBindingImpl(Object bindingComponent, View root, ImageView image, ImageView imageExt, TextView label, CardView root2) {
        super(bindingComponent, root
            , image, imageExt, label, root2);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every localFieldId returns false, so no field change marks this binding dirty.
        switch (localFieldId) {
        case 1:
            return false;
        }
        return false;
    }
}
