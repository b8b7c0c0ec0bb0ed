package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of an include that ArticleDetailBindingImpl binds by hand when its layout holds one.
 */
public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludedLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludedLayoutBinding(rootView);
  }
}
