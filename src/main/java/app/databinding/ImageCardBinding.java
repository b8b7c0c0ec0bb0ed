/*
 * Abstract holder for an image card layout: keeps the root ConstraintLayout, icon, title, divider
 * and subtitle views in public final fields set by the constructor, and offers an inflate helper
 * that builds the concrete binding from a layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gr.melmerix.R;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleView;

  public static final int emptyState;

  static {
    emptyState = 0;
  }

  public ImageCardBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView iconView, TextView titleView, View divider,
      TextView subtitleView) {
    // Zero observed local fields, so the base class reserves no listener slots.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.divider = divider;
    this.subtitleView = subtitleView;
  }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses no binding component; when attachToRoot is false, root only supplies layout
        // parameters for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_home_opinions_item, root, attachToRoot, null);
    }
}
