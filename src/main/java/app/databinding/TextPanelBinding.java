/*
 * Concrete ListHeaderBinding with no variables. Its views arrive through the constructor, and
 * viewIds maps four view IDs to slots 1 to 4 when the class loads. The dirty value is its only
 * state: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextPanelBinding extends ListHeaderBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at zero; only invalidateAll in this class sets it, and every access holds this object's
   * lock.
   */
  public long dirtyFlags;

  static {
    viewIds.put(2131362255, 1);
    viewIds.put(2131361943, 2);
    viewIds.put(2131362395, 3);
    viewIds.put(2131362396, 4);
  }

  /**
   * Views are passed straight to ListHeaderBinding with no lookup or null check.
   */
  public TextPanelBinding(@NonNull Object regularSingleComponent, @NonNull View root, @NonNull View divider, @NonNull LinearLayout layout, @NonNull RelativeLayout panel, @NonNull TextView listItemTitle, @NonNull TextView more) {
    super(regularSingleComponent, root, divider, layout, panel, listItemTitle, more);
  }

  @Override
  public final boolean setVariable(int variable, @Nullable Object variable2) {
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int variableId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
