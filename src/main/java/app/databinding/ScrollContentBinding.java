/*
 * Concrete binding for the recycler screen. The public constructor maps the inflated view tree
 * into fifteen slots and hands the array to the private constructor, which passes the typed views
 * to the parent, binds the header and footer includes, clears view tags, attaches itself to the
 * root and invalidates. There are no variables; a lock-guarded dirty flag is the only state, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class ScrollContentBinding extends RecyclerScreenBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Five view ids fill slots 10 to 14, which supply the ad view, container, RecyclerView,
    // progress bar and ScrollView.
    sViewsWithIds.put(2131362550, 10);
    sViewsWithIds.put(2131362435, 11);
    sViewsWithIds.put(2131362355, 12);
    sViewsWithIds.put(2131361949, 13);
    sViewsWithIds.put(2131361947, 14);
  }

  /**
   * Starts at -1, all bits set; the constructor's final invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public ScrollContentBinding(@NonNull View root, @Nullable DataBindingComponent component) {
    // The views are mapped before the base constructor runs.
    this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds));
  }

  private ScrollContentBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout; a mapped view of another type fails here with a
    // ClassCastException.
    super(component, root, (AdManagerAdView) bindings[14], (LinearLayout) bindings[13], (RecyclerView) bindings[12], (ProgressBar) bindings[11], (ConstraintLayout) bindings[0], (ScrollView) bindings[10]);
    ((LinearLayout) bindings[1]).setTag(null);
    // An include missing from the inflated layout leaves its slot null, so each bind is guarded;
    // the bindings it returns are not kept.
    if (bindings[2] != null) {
      HeaderTemplateBinding.bind((View) bindings[2]);
    }
    if (bindings[3] != null) {
      FooterTemplateBinding.bind((View) bindings[3]);
    }
    // The remaining included layouts are only checked to be ConstraintLayouts.
    if (bindings[4] != null) {
      ConstraintLayout layout = (ConstraintLayout) (View) bindings[4];
    }
    if (bindings[5] != null) {
      ConstraintLayout layout = (ConstraintLayout) (View) bindings[5];
    }
    if (bindings[6] != null) {
      ConstraintLayout layout = (ConstraintLayout) (View) bindings[6];
    }
    if (bindings[7] != null) {
      ConstraintLayout layout = (ConstraintLayout) (View) bindings[7];
    }
    if (bindings[8] != null) {
      ConstraintLayout layout = (ConstraintLayout) (View) bindings[8];
    }
    if (bindings[9] != null) {
      ConstraintLayout layout = (ConstraintLayout) (View) bindings[9];
    }
    // Tags are cleared once mapping is done; setRootTag then stores this binding on the root, and
    // invalidateAll comes last, after every field is set.
    rootLayout.setTag(null);
    setRootTag(root);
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
