/*
 * Declares the views and child bindings of a scrolling screen that holds an ad view, a selection
 * view, an empty-state layout and a recycler section, each as a final field set once in the
 * constructor. AdScrollImpl is the concrete subclass that fills these fields from a mapped view
 * tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import gr.melmerix.views.SelectionComponentDoubleView;

public abstract class AdScrollBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final SimpleLayoutBinding noDataFoundBinding;

  @NonNull
  public final RecyclerBinding recyclerBinding;

  @NonNull
  public final SelectionComponentDoubleView selectionView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  public AdScrollBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, AdManagerAdView adView,
      SimpleLayoutBinding noDataFoundBinding, RecyclerBinding recyclerBinding,
      SelectionComponentDoubleView selectionView, NestedScrollView nestedScrollView) {
    // The 2 is the local field count handed to ViewDataBinding; AdScrollImpl's onFieldChange
    // handles local ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.linearLayout = linearLayout;
    this.adView = adView;
    this.noDataFoundBinding = noDataFoundBinding;
    this.recyclerBinding = recyclerBinding;
    this.selectionView = selectionView;
    this.nestedScrollView = nestedScrollView;
  }
}
