/*
 * Abstract data-binding base for a container layout. The constructor receives views that are
 * already inflated and a child binding, hands the root and binding component to ViewDataBinding,
 * then stores each reference in a public final field. Callers read those fields directly, and
 * concrete subclasses implement the abstract rebind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a layout with a title, divider, content area, footer and a tag template
 * object; subclasses supply the dirty-flag handling.
 */
public abstract class ViewHomeOpinionsContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final HomeItemIncludeBinding tagTemplate;

  public ViewHomeOpinionsContainerBinding(Object _bindingComponent, View _root,
      TextView titleView, View divider, LinearLayout contentLayout, LinearLayout footerLayout,
      HomeItemIncludeBinding tagTemplate) {
    // The third argument is the count of observed local fields; none are tracked here.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    // Only a reference to the included binding is kept; this class neither rebinds it nor observes
    // it.
    this.tagTemplate = tagTemplate;
  }
}
