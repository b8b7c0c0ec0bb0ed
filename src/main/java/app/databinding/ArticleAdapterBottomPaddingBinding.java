/*
 * Declares no view fields, so its layout exposes only the root through ViewDataBinding. A concrete
 * subclass must implement the abstract binding methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Passes the local field count straight to ViewDataBinding and adds nothing else.
 */
public abstract class ArticleAdapterBottomPaddingBinding extends ViewDataBinding {

  public ArticleAdapterBottomPaddingBinding(
      Object bindingComponent,
      View root,
      int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }

}
