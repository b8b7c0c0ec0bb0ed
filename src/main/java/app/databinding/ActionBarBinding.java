/*
 * Binds a layout whose only observed part is one included tag layout, held in headerTemplate, and
 * passes each lifecycle, invalidation and execution call on to that include as well. A dirty-flag
 * word, guarded by the instance lock, records pending work: invalidateAll and changes on the
 * include set bits, and executeBindings clears them and then runs the include's own pending
 * bindings. The static tables record which binding slot each view and include fills.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ActionBarBinding extends ViewHomePodcastBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Seven binding slots in all; the tag template is included inside the view in slot 1 and
    // occupies slot 3 itself, built from the given layout resource.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"view_tag_template"},
            new int[] {3},
            new int[] {2131558673});
    // Maps four view ids to slots 2, 4, 5 and 6; the table is filled once, during class
    // initialisation.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362569, 2);
    sViewsWithIds.put(2131362688, 4);
    sViewsWithIds.put(2131362222, 5);
    sViewsWithIds.put(2131361992, 6);
  }

  public ActionBarBinding(Object component, View root, Button button,
      ConstraintLayout container, ImageView icon, TagTextBinding headerTemplate,
      HomeItemIncludeBinding tagTemplate, TextView label) {
    super(component, root, button, container, icon, headerTemplate, tagTemplate, label);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Cleared before the include runs, so a change arriving during execution sets a fresh bit
        // instead of being wiped afterwards.
        mDirtyFlags = 0;
    }
    executeBindingsOn(headerTemplate);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation, separate from bit 0x1, which a change on the include
        // sets; either bit makes hasPendingBindings return true.
        mDirtyFlags = 0x2L;
    }
    headerTemplate.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change inside the include also counts as pending here, so the host reports work
    // even when only the include changed.
    if (headerTemplate.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner, so its live data stops and resumes together with
    // the host.
    headerTemplate.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderTagTemplate((TagTextBinding) object, fieldId);
    }
    return false;
  }

  // Field id 0 stands for "all properties" changed on the included layout.
  private boolean onChangeHeaderTagTemplate(TagTextBinding HeaderTagTemplate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
