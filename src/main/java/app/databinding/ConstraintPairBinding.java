/*
 * Holds two constraint layouts, an image view and a text view as final fields, and inflates the
 * layout view_customisation_small through the data binding library.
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

public abstract class ConstraintPairBinding extends ViewDataBinding {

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
    // Zero local fields, so the base class tracks no observables for this binding.
    super(_bindingComponent, _root, 0);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

    @NonNull
    public static ConstraintPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed; the result comes back as this type through
        // inflateInternal's generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_customisation_small, root, attachToRoot, null);
    }
}
