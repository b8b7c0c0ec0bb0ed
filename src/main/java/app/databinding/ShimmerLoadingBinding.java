/*
 * Concrete binding for a shimmer placeholder layout with an ImageView, two TextViews, a
 * ConstraintLayout and a ShimmerFrameLayout, all passed through to the base class. Its layout has
 * no expressions, so the rebind cycle is a single flag: invalidateAll sets it to 1 and schedules a
 * rebind, executeBindings resets it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding extends ViewImageViewArticleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Five view ids map to slots 1 to 5.
		viewIdMap.put(2131362552, 1);
		viewIdMap.put(2131361910, 2);
		viewIdMap.put(2131362229, 3);
		viewIdMap.put(2131362228, 4);
		viewIdMap.put(2131362227, 5);
	}

    /**
     * Read and written only under this object's monitor, and nonzero means a rebind is due.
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

    /**
     * The five views go to ViewImageViewArticleBinding in the same order, ending with the
     * ShimmerFrameLayout.
     */
    public ShimmerLoadingBinding(Object bindingComponent, View root, ImageView containerMedia, TextView largeText, TextView smallText, ConstraintLayout shimmerLayout, ShimmerFrameLayout view) {
        super(bindingComponent, root
            , containerMedia, largeText, smallText, shimmerLayout, view);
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
        // No local field id dirties this binding, and every call returns false.
        switch (localFieldId) {
        case 1:
            return false;
        }
        return false;
    }
}
