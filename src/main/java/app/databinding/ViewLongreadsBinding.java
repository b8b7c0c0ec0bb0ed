/*
 * Abstract binding base for a longreads row. It keeps a constraint Group, an image, two texts, the
 * root ConstraintLayout and an included child binding as public final fields. The constructor only
 * assigns them after passing the root to ViewDataBinding. Filling the views and handling rebinds
 * are left to subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLongreadsBinding extends ViewDataBinding {

  @NonNull
  public final Group groupView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Held as a plain field. It is not registered as a contained binding, so rebinds and lifecycle
   * owners from this binding do not reach it.
   */
  @NonNull
  public final SimpleRootBinding includedBinding;

  @NonNull
  public final TextView secondTextView;

  /**
   * textView and secondTextView are both TextView, so swapping them in a call compiles but
   * exchanges the fields.
   */
  public ViewLongreadsBinding(Object _bindingComponent, View _root, Group groupView, ImageView imageView,
      TextView textView, ConstraintLayout constraintLayout, SimpleRootBinding includedBinding, TextView secondTextView) {
    // Zero local fields, so changes inside includedBinding are not observed.
    super(_bindingComponent, _root, 0);
    this.groupView = groupView;
    this.imageView = imageView;
    this.textView = textView;
    this.constraintLayout = constraintLayout;
    this.includedBinding = includedBinding;
    this.secondTextView = secondTextView;
  }
}
