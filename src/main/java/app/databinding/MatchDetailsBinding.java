/*
 * Concrete binding over eleven constructor arguments passed up to
 * HomepageGroupVideosViewtypeBinding, among them a RecyclerView and the nested footerBinding. It
 * has no variables and no watched fields. Its state is one dirty bit, 0x1, which invalidateAll
 * sets, hasPendingBindings tests and executeBindings clears, and executeBindings writes nothing
 * else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MatchDetailsBinding extends HomepageGroupVideosViewtypeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven keys, mapped to slots 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362569, 1);
        sViewsWithIds.put(2131362470, 2);
        sViewsWithIds.put(2131362277, 3);
        sViewsWithIds.put(2131362279, 4);
        sViewsWithIds.put(2131362282, 5);
        sViewsWithIds.put(2131362084, 6);
        sViewsWithIds.put(2131362189, 7);
        sViewsWithIds.put(2131362187, 8);
        sViewsWithIds.put(2131362191, 9);
        sViewsWithIds.put(2131362086, 10);
        sViewsWithIds.put(2131362356, 11);
    }

    /**
     * Argument order must match HomepageGroupVideosViewtypeBinding, which differs from its field order.
     */
    public MatchDetailsBinding(Object bindingComponent, View root, TextView countText, View divider,
            TextView subtitleText, View spacer, View separator, ConstraintLayout contentLayout, ImageView iconImage,
            TextView titleText, RecyclerView itemsList, ConstraintLayout footerLayout,
            HomeItemIncludeBinding footerBinding) {
        // Several arguments share a type, so mistakes here are silent: countText, subtitleText and
        // titleText are TextView; divider, spacer and separator are View; and contentLayout and
        // footerLayout are ConstraintLayout.
        super(bindingComponent, root, countText, divider, subtitleText, spacer, separator, contentLayout, iconImage,
                titleText, itemsList, footerLayout, footerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so false is returned for every report.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; no view is touched, itemsList included.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
