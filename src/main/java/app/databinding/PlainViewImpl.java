/*
 * Concrete PlainViewBinding that tracks dirtiness in one pendingFlags word locked on this.
 * invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings tests for nonzero, and
 * executeBindings clears it. viewIds maps one view id to slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class PlainViewImpl extends PlainViewBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(2131362804, 1);
  }

  public long pendingFlags;

  public PlainViewImpl(Object bindingComponent, View root, int localFieldCount) {
    // localFieldCount goes to ViewDataBinding unchanged, while onFieldChange below returns false
    // for every field id.
    super(bindingComponent, root, localFieldCount);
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
