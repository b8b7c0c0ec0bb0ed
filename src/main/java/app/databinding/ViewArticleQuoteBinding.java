/*
 * Holds a quote layout that keeps three divider views and a label TextView. It registers no
 * observed local fields, and the constructor only stores its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewArticleQuoteBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView label;

  @NonNull
  public final View footerDivider;

  /**
   * All three dividers have the type View, so swapping topDivider, bottomDivider and footerDivider
   * still compiles but attaches the wrong views.
   */
  public ViewArticleQuoteBinding(Object _bindingComponent, View _root,
      View topDivider, View bottomDivider, TextView label, View footerDivider) {
    // No observed local fields; the three dividers and the label are plain views.
    super(_bindingComponent, _root, 0);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.label = label;
    this.footerDivider = footerDivider;
  }
}
