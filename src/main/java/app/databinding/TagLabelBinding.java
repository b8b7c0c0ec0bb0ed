/*
 * Concrete TagTextBinding with no variables and no observed fields. It is the same base type as
 * the nested tag bindings that TagHeaderBinding and TagPanelBinding forward their calls to. Its
 * only state is a dirty value: invalidateAll sets it to 1, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.melmerix.views.NewsTagsCustomTextView;

public final class TagLabelBinding extends TagTextBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at zero; in this class only invalidateAll sets it, always to 1, and all accesses hold
   * this object's lock.
   */
  public long dirtyFlags;

  static {
    viewIds.put(2131362649, 1);
  }

  public TagLabelBinding(@NonNull Object regularSingleComponent, @NonNull View root, @NonNull NewsTagsCustomTextView tagsView) {
    super(regularSingleComponent, root, tagsView);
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
    // Returns false for every change notice, so nothing observed can mark this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
