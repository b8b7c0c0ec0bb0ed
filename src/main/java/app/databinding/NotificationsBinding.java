/*
 * Binds nothing into its views. It forwards eight view handles, among them a bottom sheet and
 * three RecyclerView lists, to NotificationsSheetBinding and keeps one dirty bit. invalidateAll
 * sets the bit and asks for a rebind, and executeBindings clears it and does no other work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import gr.melmerix.views.BottomCustomSheetViewForNotifications;
import gr.melmerix.views.TitleBarAppManager;

public final class NotificationsBinding extends NotificationsSheetBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine keys, mapped to slots 1 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361902, 1);
        sViewsWithIds.put(2131362168, 2);
        sViewsWithIds.put(2131361881, 3);
        sViewsWithIds.put(2131362452, 4);
        sViewsWithIds.put(2131361884, 5);
        sViewsWithIds.put(2131361885, 6);
        sViewsWithIds.put(2131362450, 7);
        sViewsWithIds.put(2131362451, 8);
        sViewsWithIds.put(2131362071, 9);
    }

    public NotificationsBinding(Object bindingComponent, View root, ImageView closeButton, TextView titleText,
            TitleBarAppManager titleBar, BottomCustomSheetViewForNotifications bottomSheet, RecyclerView listView,
            RecyclerView secondListView, RecyclerView thirdListView, RelativeLayout rootLayout) {
        // The three RecyclerView arguments share a type, so the compiler does not check their
        // order; it must match the order NotificationsSheetBinding expects.
        super(bindingComponent, root, closeButton, titleText, titleBar, bottomSheet, listView, secondListView,
                thirdListView, rootLayout);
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
            // Read under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id and value is ignored, and true is returned.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
