/*
 * Holds an advertisement layout whose only kept view is its root RelativeLayout, and it registers
 * no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public ViewAdvertisementBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    // No observed local fields; rootLayout is the only view kept.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
