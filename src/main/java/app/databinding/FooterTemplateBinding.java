/*
 * Wraps one root View and looks up no children. bind only rejects null before constructing, and
 * getRoot returns that same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of the footer include that ScrollContentBinding binds by hand when its layout holds one.
 */
public final class FooterTemplateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public FooterTemplateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FooterTemplateBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull is only an annotation. A null root fails here at once,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FooterTemplateBinding(rootView);
  }
}
