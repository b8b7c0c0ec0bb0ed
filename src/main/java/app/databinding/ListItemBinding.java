/*
 * Binds a list item layout that has no variables and no observed fields, so its only state is one
 * dirty bit. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ListItemBinding extends ViewVideoBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    
    static {
        // Maps seven view ids to slots 1 to 7; slot 0 is not in this table.
        viewIds = new SparseIntArray();
        viewIds.put(2131362548, 1);
        viewIds.put(2131362060, 2);
        viewIds.put(2131362222, 3);
        viewIds.put(2131362422, 4);
        viewIds.put(2131362693, 5);
        viewIds.put(2131362084, 6);
        viewIds.put(2131362533, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = (long) 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == (long) 0) {
                return false;
            }
        }
        return true;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 1;
        }
        this.requestRebind();
    }

    public final boolean onFieldChange(int n, Object object, int n2) {
        // With no local fields observed, no field change can mark this binding dirty.
        return false;
    }

    public final boolean setVariable(int n, @Nullable Object object) {
        // Any variable id is reported as accepted; nothing is stored.
        return true;
    }

    /**
     * Arguments go to ViewVideoBinding unchanged and in the same order, including the nested
     * ShimmerPairBinding.
     */
    public ListItemBinding(Object object, View view, Group group, TextView textView, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, View view2, ShimmerPairBinding shimmerPairBinding, TextView textView2) {
        super(object, view, group, textView, imageView, imageView2, constraintLayout, view2, shimmerPairBinding, textView2);
    }
}
