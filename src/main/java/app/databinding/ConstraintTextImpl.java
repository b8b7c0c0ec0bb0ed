/*
 * Concrete ConstraintTextBinding that keeps dirty state in one pendingFlags word guarded by a lock
 * on this. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings checks for
 * nonzero, and executeBindings sets it back to 0. viewIds maps a single view id to slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextImpl extends ConstraintTextBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(2131362665, 1);
  }

  /**
   * Begins at 0; hasPendingBindings stays false until invalidateAll sets 1.
   */
  public long pendingFlags;

  public ConstraintTextImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout,
      TextView textView) {
    super(bindingComponent, root, constraintLayout, textView);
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
      // No expressions are bound, so executing bindings just clears the flag.
      pendingFlags = 0;
    }
  }
}
