/*
 * Holds one linear layout as a final field, with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout;

  public LinearLayoutBaseBinding(Object _bindingComponent, View _root, LinearLayout linearLayout) {
    super(_bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
  }
}
