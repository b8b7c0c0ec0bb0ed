/*
 * View binding that wraps a ConstraintLayout root with no child views. bind checks the root for
 * null and casts it, and getRoot returns it unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Layout with generic container (ConstraintLayout) */
public final class SimpleRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SimpleRootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SimpleRootBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException that names the parameter; a root of
    // another type passes this check and fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SimpleRootBinding((ConstraintLayout) rootView);
  }
}
