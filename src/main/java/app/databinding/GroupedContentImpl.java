/*
 * Concrete ViewLongreadsBinding that passes a group, an image, two text views, a constraint layout
 * and an included SimpleRootBinding to its parent unchanged. It keeps its own dirty state in
 * pendingFlags: invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings tests for
 * nonzero, and executeBindings resets it to 0, each under a lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class GroupedContentImpl extends ViewLongreadsBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Six view ids take slots 1 through 6.
    viewIds.put(2131362549, 1);
    viewIds.put(2131362053, 2);
    viewIds.put(2131362271, 3);
    viewIds.put(2131362272, 4);
    viewIds.put(2131362824, 5);
    viewIds.put(2131362176, 6);
  }

  /**
   * Zero at construction, so nothing counts as pending before invalidateAll.
   */
  public long pendingFlags;

  public GroupedContentImpl(Object bindingComponent, View root, Group groupView, ImageView imageView,
      TextView textView, ConstraintLayout constraintLayout, SimpleRootBinding includedBinding,
      TextView secondTextView) {
    super(bindingComponent, root, groupView, imageView, textView, constraintLayout, includedBinding, secondTextView);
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
      // With no bound expressions, executing bindings only resets the flag.
      pendingFlags = 0;
    }
  }
}
