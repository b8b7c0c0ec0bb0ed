/*
 * Builds an AdScrollBinding from an inflated view tree. The public constructor maps the root into
 * an 18-slot array; the private one casts slots into the inherited fields, binds the included
 * layouts and calls invalidateAll. Dirty state is the pendingFlags word, read and written while
 * synchronized on this: bit 0x1 marks a recycler change, 0x2 an empty-state change and 0x4 a full
 * invalidation. Invalidation, pending checks, the lifecycle owner and rebinds are all passed on to
 * both child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gr.melmerix.views.SelectionComponentDoubleView;

public final class AdScrollImpl extends AdScrollBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIds;
  static {
    // Slot numbers here and in viewIds index the array that mapBindings returns: the empty-state
    // include fills slot 10 and the recycler include fills slot 11, matching the casts in the
    // private constructor.
    includedLayouts = new ViewDataBinding.IncludedLayouts(18);
    includedLayouts.setIncludes(0, 
        new String[] {"no_data_found_layout"},
        new int[] {10},
        new int[] {2131558555});
    includedLayouts.setIncludes(1, 
        new String[] {"recycler_view"},
        new int[] {11},
        new int[] {2131558588});
    // Sends six view ids to slots 12 to 17, which the constructor reads back as the two app bar
    // views, the selection view, the scroll view, the linear layout and the ad view.
    viewIds = new SparseIntArray();
    viewIds.put(2131361906, 12);
    viewIds.put(2131362702, 13);
    viewIds.put(2131362531, 14);
    viewIds.put(2131362550, 15);
    viewIds.put(2131361952, 16);
    viewIds.put(2131361957, 17);
  }

  /**
   * Starts at -1 with every bit set, so a pending check reports true until the first
   * executeBindings clears it.
   */
  public long pendingFlags = -1;

  public AdScrollImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 18 must cover every slot index the casts use, 0 through 17.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
  }

  private AdScrollImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        (LinearLayout) bindings[16],
        (AdManagerAdView) bindings[17],
        (SimpleLayoutBinding) bindings[10],
        (RecyclerBinding) bindings[11],
        (SelectionComponentDoubleView) bindings[14],
        (NestedScrollView) bindings[15]
    );
    // the app bar views are only type-checked, the binding keeps no reference to them
    AppBarLayout appBarLayout = (AppBarLayout) bindings[12];
    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[13];
    setContainedBinding(this.noDataFoundBinding);
    setContainedBinding(this.recyclerBinding);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    // included layouts without data binding are bound through their view bindings
    if (bindings[3] != null) {
      ShimmerPairBinding.bind((View) bindings[3]);
    }
    if (bindings[4] != null) {
      ShimmerPairBinding.bind((View) bindings[4]);
    }
    if (bindings[5] != null) {
      SimpleRootBinding.bind((View) bindings[5]);
    }
    if (bindings[6] != null) {
      ShimmerPairBinding.bind((View) bindings[6]);
    }
    if (bindings[7] != null) {
      ShimmerPairBinding.bind((View) bindings[7]);
    }
    if (bindings[8] != null) {
      ShimmerPairBinding.bind((View) bindings[8]);
    }
    if (bindings[9] != null) {
      ShimmerPairBinding.bind((View) bindings[9]);
    }
    // Stores this binding on the root view so it can be looked up from that view later;
    // invalidateAll then marks everything dirty and schedules the first bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ors, so the value is exactly 4 whatever was pending before; each child
      // is invalidated before the single rebind request.
      pendingFlags = 4L;
    }
    noDataFoundBinding.invalidateAll();
    recyclerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    if (noDataFoundBinding.hasPendingBindings()) {
      return true;
    }
    if (recyclerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children share this owner, so their observation follows the same lifecycle.
    noDataFoundBinding.setLifecycleOwner(lifecycleOwner);
    recyclerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        RecyclerBinding changedBinding = (RecyclerBinding) object;
        return onChangeRecyclerBinding(fieldId);
      }
      case 1 :
        return onChangeNoDataFoundBinding((SimpleLayoutBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeRecyclerBinding(int fieldId) {
    // Only BR._all counts; any other field id returns false and leaves the flags as they were.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Ors the bit in, so after invalidateAll the value becomes 4 | 0x1 = 5.
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNoDataFoundBinding(SimpleLayoutBinding NoDataFoundBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Same rule with bit 0x2: a pending 4 becomes 6.
          pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the children bind, so a change they report meanwhile sets fresh
      // bits instead of being wiped; the empty-state child binds before the recycler.
      pendingFlags = 0;
    }
    executeBindingsOn(noDataFoundBinding);
    executeBindingsOn(recyclerBinding);
  }
}
