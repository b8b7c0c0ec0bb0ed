package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintPairBinding extends ViewDataBinding {

  /**
   * Assigned only in the static block, so it is always 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConstraintPairBinding(Object _bindingComponent, View _root, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, ImageView imageView, TextView textView) {
    // Zero local fields: both layouts, the image and the text are referenced but never observed.
    super(_bindingComponent, _root, 0);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.imageView = imageView;
    this.textView = textView;
  }
}
