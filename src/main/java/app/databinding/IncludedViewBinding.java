package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of an include that ArticleDetailBindingImpl binds by hand when its layout holds one.
 */
public final class IncludedViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludedViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static IncludedViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludedViewBinding(rootView);
  }
}
