/*
 * Abstract binding base for an article card. It takes the resolved icon, title, subtitle, root
 * layout and shimmer container and keeps them as public final fields for the owning code to fill.
 * Nothing is computed here; the concrete subclass handles rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of a card holding a ShimmerFrameLayout next to an icon, title and subtitle.
 */
public abstract class ViewImageViewArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * titleView and subtitleView share the TextView type, so swapping those two arguments compiles
   * but exchanges the fields.
   */
  public ViewImageViewArticleBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView titleView, TextView subtitleView, ConstraintLayout rootLayout,
      ShimmerFrameLayout shimmerLayout) {
    // Zero observed local fields; every view here is plain and assigned once.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.rootLayout = rootLayout;
    this.shimmerLayout = shimmerLayout;
  }
}
