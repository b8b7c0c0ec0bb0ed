/*
 * Concrete LinearLayoutBinding that forwards its layout to the parent and keeps dirty state in
 * pendingFlags under a lock on this. invalidateAll stores 1 and requests a rebind,
 * hasPendingBindings checks for nonzero, and executeBindings stores 0. viewIds maps a single view
 * id to slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public final class LinearLayoutContentBinding extends LinearLayoutBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(2131362044, 1);
  }

  /**
   * Begins at 0, so nothing is pending before the first invalidateAll.
   */
  public long pendingFlags;

  public LinearLayoutContentBinding(Object bindingComponent, View root, LinearLayout linearLayout) {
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
