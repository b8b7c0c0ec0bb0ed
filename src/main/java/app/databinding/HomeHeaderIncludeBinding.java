/*
 * Wraps a single root View without finding any children in it. bind refuses null before
 * constructing, and getRoot returns that view unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of the header include of view_home_header (mapper's HomeHeaderIncludeBinding), bound by hand in TagHeaderBinding's layout.
 */
public final class HomeHeaderIncludeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public HomeHeaderIncludeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static HomeHeaderIncludeBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null, so this check throws NullPointerException, naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HomeHeaderIncludeBinding(rootView);
  }
}
