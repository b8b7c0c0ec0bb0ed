/*
 * Concrete binding for the large longreads card. Its only per-instance state is dirtyFlags,
 * guarded by synchronized(this). invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings resets it to 0. The static viewIdMap is built
 * once per class load and shared by every instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * No expressions here. executeBindings only clears the flags, and onFieldChange reports no change
 * for any field.
 */
public final class ViewLongreadsBigBindingImpl extends ViewLongreadsBigBinding {

    /**
     * Keys are view ids and values are bindings-array indexes. The map is mutable, so a put
     * anywhere changes it for every instance.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Six view ids map to slots 1 to 6. The id in slot 2 is the shimmer child that
		// AdRecyclerBinding requires in its included layout.
		viewIdMap.put(2131362054, 1);
		viewIdMap.put(2131362563, 2);
		viewIdMap.put(2131362271, 3);
		viewIdMap.put(2131362272, 4);
		viewIdMap.put(2131362824, 5);
		viewIdMap.put(2131362176, 6);
	}

    /**
     * Starts at 0. Nothing is pending until invalidateAll sets bit value 1, and the constructor
     * does not call it.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ViewLongreadsBigBindingImpl(Object bindingComponent, View root, Group group2, ImageView image, TextView infoText, ConstraintLayout rootContainer, ShimmerFrameLayout shimmerView, TextView title) {
        super(bindingComponent, root
            , group2, image, infoText, rootContainer, shimmerView, title);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        // Called after the synchronized block, so the lock is not held while the framework
        // schedules the rebind.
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
        // Every path returns false, so no field change ever marks this binding dirty or triggers a
        // rebind.
        switch (localFieldId) {
        case 1:
            return false;
        }
        return false;
    }
}
