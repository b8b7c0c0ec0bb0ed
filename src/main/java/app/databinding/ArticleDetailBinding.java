/*
 * Binds an article detail layout whose only observed part is one included tag layout, includedTag,
 * and forwards invalidation, lifecycle and execution calls to it. A lock-guarded dirty-flag word
 * tracks pending work: invalidateAll sets bit 0x2, a change on the include sets bit 0x1, and
 * executeBindings clears both before running the include's bindings. The static tables describe
 * where each view and the include sit among the binding slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ArticleDetailBinding extends StilesViewItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Nine slots; the tag template is included directly in the root, slot 0, and itself takes slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"view_tag_template"},
            new int[] {2},
            new int[] {2131558673});
    // Seven view ids fill slots 1 and 3 through 8, leaving slot 2 to the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362548, 1);
    sViewsWithIds.put(2131362059, 3);
    sViewsWithIds.put(2131362222, 4);
    sViewsWithIds.put(2131362533, 5);
    sViewsWithIds.put(2131362422, 6);
    sViewsWithIds.put(2131362693, 7);
    sViewsWithIds.put(2131362084, 8);
  }

  public ArticleDetailBinding(ShimmerPairBinding binding0, TagTextBinding binding1,
      View root, View backgroundView, ImageView imageView, ImageView imageView2,
      TextView titleView, TextView subtitleView, ConstraintLayout contentLayout, Group group,
      Object component) {
    super(binding0, binding1, root, backgroundView, imageView, imageView2, titleView, subtitleView, contentLayout, group, component);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs whatever the include has pending; without this its views would stay stale after the
    // host executes.
    executeBindingsOn(includedTag);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is set alone; executeBindings treats any non-zero value the same, by clearing
        // it.
        mDirtyFlags = 0x2L;
    }
    includedTag.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the include makes the host report pending work too.
    if (includedTag.hasPendingBindings()) {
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
    // Passes the owner on so the include observes the same lifecycle as the host.
    includedTag.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field; the cast matches the type registered for it.
        return onChangeContentTagTemplate((TagTextBinding) object, fieldId);
    }
    // Any other slot id is not observed, so no rebind is requested.
    return false;
  }

  // Field id 0 stands for "all properties" changed on the included layout.
  private boolean onChangeContentTagTemplate(TagTextBinding ContentTagTemplate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
