/*
 * Concrete SingleContainerBinding with no variables and no view-ID table. invalidateAll sets its
 * dirty value and asks for a rebind, hasPendingBindings reports that value, and executeBindings
 * clears it without changing any view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public final class ContainerItemBinding extends SingleContainerBinding {

  /**
   * Starts at zero and is read and written only under this object's lock; invalidateAll is the
   * only method here that sets it.
   */
  public long dirtyFlags;

  public ContainerItemBinding(Object regularSingleComponent, View root, LinearLayout container) {
    super(regularSingleComponent, root, container);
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
