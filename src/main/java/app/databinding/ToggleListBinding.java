/*
 * Abstract data binding base that stores a title bar, list container, button, divider, title text
 * and one toggle as final fields set in the constructor, with zero observable local fields passed
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import gr.melmerix.views.TitleBarAppManager;
import gr.melmerix.views.ToggleView;

public abstract class ToggleListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarAppManager titleBar;
  @NonNull
  public final LinearLayout list;
  @NonNull
  public final Button button;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView title;
  @NonNull
  public final ToggleView toggle;

  public ToggleListBinding(Object _bindingComponent, View _root, TitleBarAppManager titleBar, LinearLayout list, Button button, View divider, TextView title, ToggleView toggle) {
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.list = list;
    this.button = button;
    this.divider = divider;
    this.title = title;
    this.toggle = toggle;
  }
}
