/*
 * Declares a coordinator screen with an app bar, a scroll view, a recycler view and two child
 * bindings for the recycler and empty-state layouts, all as final fields. CoordinatorImpl fills
 * them from a mapped view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CoordinatorBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerBinding recyclerBinding;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SimpleLayoutBinding noDataFoundBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppBarLayout appBarLayout;

  public CoordinatorBinding(Object _bindingComponent, View _root, RecyclerBinding recyclerBinding,
      CoordinatorLayout coordinatorLayout, SimpleLayoutBinding noDataFoundBinding, RecyclerView recyclerView,
      ScrollView scrollView, AppBarLayout appBarLayout) {
    // Two local fields, matching the ids 0 and 1 that CoordinatorImpl's onFieldChange handles.
    super(_bindingComponent, _root, 2);
    this.recyclerBinding = recyclerBinding;
    this.coordinatorLayout = coordinatorLayout;
    this.noDataFoundBinding = noDataFoundBinding;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.appBarLayout = appBarLayout;
  }
}
