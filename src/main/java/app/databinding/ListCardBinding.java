/*
 * Binds a list card layout that has no variables and observes nothing; the views, including the
 * included template's binding, reach the parent through the constructor. A lock-guarded dirty flag
 * is the only state: invalidateAll sets it to 0x1 and schedules a rebind, hasPendingBindings
 * reports whether it is non-zero, and executeBindings resets it to zero without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ListCardBinding extends ExpandableViewOpinionsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Nine view ids map to slots 1 to 9; the map is filled once, when the class is initialised.
    sViewsWithIds.put(2131362547, 1);
    sViewsWithIds.put(2131362058, 2);
    sViewsWithIds.put(2131361922, 3);
    sViewsWithIds.put(2131361924, 4);
    sViewsWithIds.put(2131361918, 5);
    sViewsWithIds.put(2131361920, 6);
    sViewsWithIds.put(2131362599, 7);
    sViewsWithIds.put(2131362144, 8);
    sViewsWithIds.put(2131362143, 9);
  }

  public ListCardBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, TextView titleView, ImageView iconView, TextView subtitleView,
      Group group, Button actionButton, ConstraintLayout contentLayout, PlainRootBinding includedTemplate,
      LinearLayout footerLayout) {
    super(bindingComponent, root, rootLayout, titleView, iconView, subtitleView, group, actionButton, contentLayout, includedTemplate, footerLayout);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no view is written during execution.
        mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requests a rebind, which ends in executeBindings and so only clears the flag again.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Only this object's flag is read; the included template's pending state is not consulted
        // here.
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
    // No field is observed, so every change reports that no rebind is needed.
    return false;
  }
}
