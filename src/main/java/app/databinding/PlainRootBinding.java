/*
 * Plain view binding that only wraps a ConstraintLayout root and returns it from getRoot; it keeps
 * no child views and offers no bind factory.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Layout with generic container (ConstraintLayout) */
public final class PlainRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root is stored as given, with no child lookup or null check.
   */
  public PlainRootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }
}
