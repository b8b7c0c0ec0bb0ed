/*
 * Binds a toggle form by finding its own views. The public constructor fills a 7-slot array with
 * mapBindings and viewIds, and the private one casts six slots into ToggleListBinding. It then
 * clears the root's tag, attaches itself with setRootTag and calls invalidateAll to queue the
 * first rebind. executeBindings only clears the dirty value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gr.melmerix.views.TitleBarAppManager;
import gr.melmerix.views.ToggleView;

public final class ToggleFormBinding extends ToggleListBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at -1, with all bits set, so the binding is pending from construction until
   * invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(2131361902, 1);
    viewIds.put(2131362688, 2);
    viewIds.put(2131362380, 3);
    viewIds.put(2131362533, 4);
    viewIds.put(2131362697, 5);
    viewIds.put(2131362383, 6);
  }

  public ToggleFormBinding(@NonNull View root, @Nullable DataBindingComponent component) {
    // 7 is one more than the highest slot, 6, in viewIds; slot 0 holds the root LinearLayout, and
    // the null argument means no included layouts.
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
  }

  private ToggleFormBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
    // Slots are taken out of table order, for example the title bar from slot 1, the list
    // LinearLayout from slot 3 and the button from slot 6; a view of another type at any slot
    // throws ClassCastException here.
    super(component, root, ((TitleBarAppManager) bindings[1]), ((LinearLayout) bindings[3]), ((Button) bindings[6]), ((View) bindings[4]), ((TextView) bindings[2]), ((ToggleView) bindings[5]));
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first rebind after the root tag is set.
    invalidateAll();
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
