/*
 * Concrete ImageTextLinearBinding that forwards its three views to the parent and tracks dirtiness
 * in one pendingFlags word guarded by a lock on this. invalidateAll writes 1 and requests a
 * rebind, hasPendingBindings reports whether the word is nonzero, and executeBindings writes 0.
 * viewIds maps two view ids to slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class ImageTextLinearImpl extends ImageTextLinearBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(2131362309, 1);
    viewIds.put(2131362310, 2);
  }

  /**
   * Starts at 0, so no bind counts as pending before invalidateAll.
   */
  public long pendingFlags;

  public ImageTextLinearImpl(Object bindingComponent, View root, ImageView imageView, TextView textView,
      LinearLayout linearLayout) {
    super(bindingComponent, root, imageView, textView, linearLayout);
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
      // With nothing bound, a rebind only clears the word.
      pendingFlags = 0;
    }
  }
}
