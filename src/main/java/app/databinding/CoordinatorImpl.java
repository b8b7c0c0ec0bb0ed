/*
 * Fills a CoordinatorBinding from an inflated tree. The public constructor maps the root into an
 * 11-slot array; the private one casts slots into the fields, clears tags, binds the plain
 * included layouts, links both child bindings and calls invalidateAll. pendingFlags, guarded by a
 * lock on this, uses 0x1 for a recycler change, 0x2 for an empty-state change and 0x4 for a full
 * invalidation, and each invalidation, pending check, lifecycle owner and rebind reaches both
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class CoordinatorImpl extends CoordinatorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIds;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    // One include entry brings in both child layouts; their bindings land in slots 6 and 7 of the
    // mapped array and are cast back as the empty-state and recycler bindings.
    includedLayouts.setIncludes(0, 
        new String[] {"no_data_found_layout", "recycler_view"},
        new int[] {6, 7},
        new int[] {2131558555, 2131558588});
    // Three view ids go to slots 8, 9 and 10, which are read back as the scroll view, the app bar
    // and the recycler view.
    viewIds = new SparseIntArray();
    viewIds.put(2131362550, 8);
    viewIds.put(2131362702, 9);
    viewIds.put(2131362528, 10);
  }

  /**
   * -1 sets every bit, so bindings count as pending from the start.
   */
  public long pendingFlags = -1;

  public CoordinatorImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 11 covers the slot indexes 0 through 10 that the casts below use.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
  }

  private CoordinatorImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        (RecyclerBinding) bindings[7],
        (CoordinatorLayout) bindings[0],
        (SimpleLayoutBinding) bindings[6],
        (RecyclerView) bindings[10],
        (ScrollView) bindings[8],
        (AppBarLayout) bindings[9]
    );
    setContainedBinding(this.recyclerBinding);
    // Slot 0 fills the coordinatorLayout field, so its tag is cleared through that field rather
    // than the array.
    this.coordinatorLayout.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // included layouts without data binding are bound through their view bindings
    if (bindings[2] != null) {
      ShimmerPairBinding.bind((View) bindings[2]);
    }
    if (bindings[3] != null) {
      SimpleRootBinding.bind((View) bindings[3]);
    }
    if (bindings[4] != null) {
      ShimmerPairBinding.bind((View) bindings[4]);
    }
    if (bindings[5] != null) {
      ShimmerPairBinding.bind((View) bindings[5]);
    }
    setContainedBinding(this.noDataFoundBinding);
    // Stores this binding on the root view for later lookup before the first invalidation
    // schedules a bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites any earlier bits with 4, then invalidates both children and makes one rebind
      // request.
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
    // Both children get the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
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
    // Only BR._all sets the recycler bit, so a pending 4 becomes 5; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNoDataFoundBinding(SimpleLayoutBinding NoDataFoundBinding, int fieldId) {
    // Same pattern with 0x2: a pending 4 becomes 6.
    if (fieldId == BR._all) {
      synchronized(this) {
          pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the children run, so bits set by changes during their binding
      // stay for the next pass; the empty-state child binds before the recycler.
      pendingFlags = 0;
    }
    executeBindingsOn(noDataFoundBinding);
    executeBindingsOn(recyclerBinding);
  }
}
