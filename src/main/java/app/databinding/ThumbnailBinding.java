/*
 * Concrete image card binding with no variables or observed fields; the views arrive through the
 * constructor and are stored by the parent, and a lock-guarded dirty flag records whether a rebind
 * is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThumbnailBinding extends ImageCardBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Four view ids map to slots 1 to 4, filled once, when the class is initialised.
    sViewsWithIds.put(2131362393, 1);
    sViewsWithIds.put(2131362394, 2);
    sViewsWithIds.put(2131362392, 3);
    sViewsWithIds.put(2131362389, 4);
  }

  public ThumbnailBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, ImageView iconView, TextView titleView, View divider,
      TextView subtitleView) {
    super(bindingComponent, root, rootLayout, iconView, titleView, divider, subtitleView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The scheduled rebind runs executeBindings, which only resets the flag.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the same lock that invalidateAll and executeBindings use, so the read sees
        // their latest write.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
