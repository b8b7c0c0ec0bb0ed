/*
 * Binds a recycler screen by finding its own views. The public constructor calls
 * ViewDataBinding.mapBindings with viewIds to fill a 13-slot array, and the private constructor
 * casts seven slots and hands them to RecyclerPageBinding. It then clears the root's tag, attaches
 * itself with setRootTag and calls invalidateAll to queue the first rebind. With no variables,
 * executeBindings only clears the dirty value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gr.melmerix.views.TitleBarAppManager;
import gr.melmerix.views.ToggleView;

public final class RecyclerScreenBinding2 extends RecyclerPageBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at -1, with all bits set, so the binding counts as pending from construction until
   * invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1L;

  static {
    // Each entry maps a layout view ID to its slot in the bindings array; slot 0 is not in the
    // table and holds the root LinearLayout used below.
    viewIds.put(2131361902, 1);
    viewIds.put(2131362582, 2);
    viewIds.put(2131362360, 3);
    viewIds.put(2131362605, 4);
    viewIds.put(2131362448, 5);
    viewIds.put(2131362234, 6);
    viewIds.put(2131362698, 7);
    viewIds.put(2131362695, 8);
    viewIds.put(2131362696, 9);
    viewIds.put(2131362533, 10);
    viewIds.put(2131362697, 11);
    viewIds.put(2131362383, 12);
  }

  public RecyclerScreenBinding2(@NonNull View root, @Nullable DataBindingComponent component) {
    // 13 is one more than the highest slot, 12, in viewIds; the null includes argument means no
    // included layouts are mapped.
    this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, viewIds));
  }

  private RecyclerScreenBinding2(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
    // Slot order differs from table order, for example the RecyclerView comes from slot 6 and the
    // button from slot 12; a view of another type at any slot throws ClassCastException here.
    super(component, root, ((TitleBarAppManager) bindings[1]), ((RecyclerView) bindings[6]), ((Button) bindings[12]), ((View) bindings[10]), ((ToggleView) bindings[8]), ((ToggleView) bindings[9]), ((ToggleView) bindings[11]));
    // type checks of mapped views that this binding does not expose
    ImageView imageView = (ImageView) bindings[3];
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
    RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
    TextView textView = (TextView) bindings[4];
    LinearLayout linearLayout = (LinearLayout) bindings[7];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first rebind now that every field is set.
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
