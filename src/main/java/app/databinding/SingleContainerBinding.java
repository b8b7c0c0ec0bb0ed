/*
 * Abstract data binding base that holds one LinearLayout container for subclasses such as
 * ContainerItemBinding, with zero observable local fields registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public SingleContainerBinding(Object _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
