package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of an include that RefreshRecyclerBinding binds by hand when its layout holds one.
 */
public final class RefreshItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public RefreshItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static RefreshItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RefreshItemBinding(rootView);
  }
}
