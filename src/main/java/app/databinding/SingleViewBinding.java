/*
 * Binds a layout that is a single view. The public constructor maps one slot from the root; the
 * private constructor stores that view as mboundView0, clears its tag, attaches the binding to the
 * root and invalidates. There are no variables or observed fields, so the dirty flag is the only
 * state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleViewBinding extends ArticleAdapterBottomPaddingBinding {
  /**
   * -1 until the constructor's invalidateAll sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final View mboundView0;

  public SingleViewBinding(@NonNull View root, @Nullable DataBindingComponent component) {
    // The views are mapped before the base constructor runs.
    this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
  }

  private SingleViewBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Zero observed local fields.
    super(component, root, 0);
    // Slot 0 is the root itself, since mapBindings was asked for one slot.
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, once mboundView0 is set, so the scheduled rebind sees a complete object.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
