/*
 * Abstract data binding base that holds a recycler screen's title bar, recycler list, button,
 * divider and three toggles as final fields. Subclasses find and cast the views, then pass them
 * up. It registers zero observable local fields with ViewDataBinding, so nothing is observed at
 * this level.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gr.melmerix.views.TitleBarAppManager;
import gr.melmerix.views.ToggleView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarAppManager titleBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Button button;
  @NonNull
  public final View divider;
  @NonNull
  public final ToggleView toggleFirst;
  @NonNull
  public final ToggleView toggleSecond;
  @NonNull
  public final ToggleView toggleThird;

  public RecyclerPageBinding(Object _bindingComponent, View _root, TitleBarAppManager titleBar, RecyclerView recyclerView, Button button, View divider, ToggleView toggleFirst, ToggleView toggleSecond, ToggleView toggleThird) {
    // The last argument is the local field count, zero here.
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.button = button;
    this.divider = divider;
    this.toggleFirst = toggleFirst;
    this.toggleSecond = toggleSecond;
    this.toggleThird = toggleThird;
  }
}
