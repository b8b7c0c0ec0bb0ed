/*
 * Concrete LinearLayoutBaseBinding whose only state is pendingFlags, locked on this. invalidateAll
 * sets it to 1 and requests a rebind, hasPendingBindings reports nonzero, and executeBindings
 * clears it. viewIds maps two view ids to slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public final class LinearLayoutBaseImpl extends LinearLayoutBaseBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(2131362792, 1);
    viewIds.put(2131362273, 2);
  }

  /**
   * Zero until invalidateAll, so hasPendingBindings starts out false.
   */
  public long pendingFlags;

  public LinearLayoutBaseImpl(Object bindingComponent, View root, LinearLayout linearLayout) {
    super(bindingComponent, root, linearLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
  }
}
