/*
 * Holds a constraint layout and its text view as final fields set once by the constructor; the 0
 * passed to ViewDataBinding means the binding observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  public ConstraintTextBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.textView = textView;
  }
}
