/*
 * Binds a layout of dividers and a label with no variables or observed fields. The parent stores
 * the views passed to the constructor, and a lock-guarded dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class TwoViewBinding extends ViewArticleQuoteBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Five view ids map to slots 1 to 5.
    sViewsWithIds.put(2131362657, 1);
    sViewsWithIds.put(2131362440, 2);
    sViewsWithIds.put(2131362441, 3);
    sViewsWithIds.put(2131362442, 4);
    sViewsWithIds.put(2131362439, 5);
  }

  public TwoViewBinding(Object bindingComponent, View root,
      View topDivider, View bottomDivider, TextView label, View footerDivider) {
    super(bindingComponent, root, topDivider, bottomDivider, label, footerDivider);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Leads only to executeBindings, which resets the flag.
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
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every change returns false.
    return false;
  }
}
