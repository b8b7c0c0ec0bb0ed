/*
 * Holds a constraint layout with a label and an image view as final fields, and inflates the
 * layout view_customisation_choices through the data binding library.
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

public abstract class ConstraintImageTextBinding extends ViewDataBinding {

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
    // Zero local fields: nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.label = label;
    this.imageView = imageView;
  }

    @NonNull
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component; the library's generic return type lets the result come
        // back as this class without an explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_customisation_choices, root, attachToRoot, null);
    }
}
