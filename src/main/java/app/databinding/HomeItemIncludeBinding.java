/*
 * Keeps the root typed as ConstraintLayout, so callers get layout methods without a cast, while
 * getRoot still hands it out as a plain View.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding over a ConstraintLayout root, used as an included template.
 */
public final class HomeItemIncludeBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constructor accepts only a ConstraintLayout, so direct callers skip both of bind's checks.
   */
  public HomeItemIncludeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static HomeItemIncludeBinding bind(@NonNull View rootView) {
    // Rejects a null root before the cast, which would otherwise let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new HomeItemIncludeBinding((ConstraintLayout) rootView);
  }
}
