package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of the live blog include that the mapper binds by hand in view_liveblog_webview when it holds one.
 */
public final class LiveBlogIncludeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LiveBlogIncludeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LiveBlogIncludeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LiveBlogIncludeBinding(rootView);
  }
}
