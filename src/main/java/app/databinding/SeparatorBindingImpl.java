package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Concrete separator binding that tracks one dirty flag under this object's monitor: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it. The
 * constructor only forwards the five views, so a new instance starts with nothing pending.
 */
public final class SeparatorBindingImpl extends SeparatorBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // view ids mapped to their index in the bindings array
        viewIdMap.put(2131362713, 1);
        viewIdMap.put(2131362454, 2);
        viewIdMap.put(2131362688, 3);
        viewIdMap.put(2131362687, 4);
        viewIdMap.put(2131361961, 5);

    }

    public long dirtyFlags;



    /**
     * textView is stored as subtitleView and titleView as titleView, following the superclass's
     * positional order.
     */
    public SeparatorBindingImpl(Object bindingComponent, View root, View bottomDivider,View footerDivider,
      TextView textView, TextView titleView,View topDivider) {

        super(bindingComponent, root,bottomDivider,footerDivider,textView,titleView,topDivider);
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
            // Read under the lock so it sees the latest value written by invalidateAll or
            // executeBindings.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
