/*
 * Holds one root View and looks up no children. bind rejects null and then constructs, and getRoot
 * hands the same view back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of the header include that ScrollContentBinding binds by hand when its layout holds one.
 */
public final class HeaderTemplateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public HeaderTemplateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static HeaderTemplateBinding bind(@NonNull View rootView) {
    // @NonNull does not enforce anything at run time, so a null root is refused here with
    // "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HeaderTemplateBinding(rootView);
  }
}
