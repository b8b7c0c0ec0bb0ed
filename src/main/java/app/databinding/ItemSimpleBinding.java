/*
 * Binds a simple item layout with no variables and no observed fields. Its only state is a
 * lock-guarded dirty flag: invalidateAll sets it and schedules a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class ItemSimpleBinding extends ViewHomeOpinionsContainerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Four view ids map to slots 1 to 4.
    sViewsWithIds.put(2131362543, 1);
    sViewsWithIds.put(2131361803, 2);
    sViewsWithIds.put(2131361804, 3);
    sViewsWithIds.put(2131362203, 4);
  }

  public ItemSimpleBinding(Object bindingComponent, View root,
      TextView titleView, View divider, LinearLayout contentLayout, LinearLayout footerLayout,
      HomeItemIncludeBinding tagTemplate) {
    super(bindingComponent, root, titleView, divider, contentLayout, footerLayout, tagTemplate);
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
    // Rebinding runs executeBindings, which only clears the flag, so no view changes.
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
    // Nothing is observed, so no change ever requests a rebind.
    return false;
  }
}
