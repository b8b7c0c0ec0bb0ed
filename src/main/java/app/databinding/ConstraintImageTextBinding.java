package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageTextBinding extends ViewDataBinding {

  /**
   * Assigned only in the static block below, so it is always 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConstraintImageTextBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout,
      TextView label, ImageView imageView) {
    // Zero local fields: the layout, label and image are plain references and none is observed.
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.label = label;
    this.imageView = imageView;
  }
}
