/*
 * Concrete ConstraintPairBinding that passes its four views to the parent and tracks dirtiness in
 * pendingFlags alone. invalidateAll sets the word to 1 and asks for a rebind, hasPendingBindings
 * tests it for nonzero, and executeBindings resets it to 0, each while synchronized on this.
 * viewIds assigns three view ids to slots 1, 2 and 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintPairImpl extends ConstraintPairBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(2131362073, 1);
    viewIds.put(2131362078, 2);
    viewIds.put(2131362079, 3);
  }

  /**
   * Zero after construction, so nothing counts as pending before the first invalidateAll.
   */
  public long pendingFlags;

  public ConstraintPairImpl(Object bindingComponent, View root, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, ImageView imageView, TextView textView) {
    super(bindingComponent, root, firstLayout, secondLayout, imageView, textView);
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
      // No bound expressions exist here, so executing bindings only resets the word.
      pendingFlags = 0;
    }
  }
}
