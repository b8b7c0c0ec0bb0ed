/*
 * Concrete WebViewBinding3 for a page with a title bar, a RelativeLayout content area and a
 * WebView, all passed in already resolved. It declares no variables, so its only state is a dirty
 * value. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reads it under the
 * lock, and executeBindings clears it without changing the web view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.melmerix.views.TitleBarAppManager;

public final class WebPageBinding2 extends WebViewBinding3 {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at zero; in this class only invalidateAll sets it, and every access holds this object's
   * lock.
   */
  public long dirtyFlags;

  static {
    // Two view IDs map to slots 1 and 2.
    viewIds.put(2131361902, 1);
    viewIds.put(2131362813, 2);
  }

  public WebPageBinding2(@NonNull Object regularSingleComponent, @NonNull View root, @NonNull TitleBarAppManager titleBar, @NonNull RelativeLayout content, @NonNull WebView webview) {
    super(regularSingleComponent, root, titleBar, content, webview);
  }

  @Override
  public final boolean setVariable(int variable, @Nullable Object variable2) {
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int variableId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
