/*
 * Abstract holder for a selection screen: stores an ad view, container, title, scroll view,
 * selection view, divider, footer and two included layouts in public final fields, which the
 * constructor sets from views that subclasses locate and pass in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import gr.melmerix.views.SelectionComponentDoubleView;

public abstract class SelectionBinding extends ViewDataBinding {
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  /**
   * Included layouts are exposed as their own bindings, so their views are reached through these
   * objects.
   */
  @NonNull
  public final SimpleLayoutBinding primaryTemplate;

  @NonNull
  public final RecyclerBinding secondaryTemplate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SelectionComponentDoubleView selectionView;

  @NonNull
  public final View divider;

  @NonNull
  public final View footer;

  public SelectionBinding(Object _bindingComponent, View _root,
      AdManagerAdView adView, LinearLayout container, TextView title,
      SimpleLayoutBinding primaryTemplate, RecyclerBinding secondaryTemplate, NestedScrollView scrollView,
      SelectionComponentDoubleView selectionView, View divider, View footer) {
    // Reserves two local-field slots, where the other holders shown pass zero, so subclasses can
    // register up to two observed objects.
    super(_bindingComponent, _root, 2);
    this.adView = adView;
    this.container = container;
    this.title = title;
    this.primaryTemplate = primaryTemplate;
    this.secondaryTemplate = secondaryTemplate;
    this.scrollView = scrollView;
    this.selectionView = selectionView;
    this.divider = divider;
    this.footer = footer;
  }
}
