/*
 * Abstract data binding base for a row made of a RelativeLayout, a text label and a SwitchCompat,
 * kept as final fields. It passes zero local fields to ViewDataBinding, so nothing is observed
 * through it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;
  @NonNull
  public final TextView label;
  @NonNull
  public final SwitchCompat toggleSwitch;

  public SwitchRowBinding(Object _bindingComponent, View _root, RelativeLayout root, TextView label, SwitchCompat toggleSwitch) {
    super(_bindingComponent, _root, 0);
    // This root field is the RelativeLayout passed in, kept apart from the binding root _root
    // given to the superclass.
    this.root = root;
    this.label = label;
    this.toggleSwitch = toggleSwitch;
  }
}
