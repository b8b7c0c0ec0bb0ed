/*
 * Concrete ConstraintImageTextBinding whose only state is the pendingFlags word. invalidateAll
 * sets it to 1 and requests a rebind, hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it, each under a lock on this. The views arrive through the constructor;
 * viewIds gives two view ids slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintImageTextImpl extends ConstraintImageTextBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(2131362077, 1);
    viewIds.put(2131362529, 2);
  }

  /**
   * Starts at 0, so hasPendingBindings returns false until invalidateAll runs.
   */
  public long pendingFlags;

  public ConstraintImageTextImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout,
      TextView label, ImageView imageView) {
    super(bindingComponent, root, constraintLayout, label, imageView);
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
      // With no expressions to evaluate, a rebind only clears the flag.
      pendingFlags = 0;
    }
  }
}
