/*
 * Holds a widget layout made of a WebView and an included tag-template binding, and it registers
 * no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBetWidgetBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final HomeItemIncludeBinding tagTemplate;

  public ViewBetWidgetBinding(Object _bindingComponent, View _root,
      WebView webView, HomeItemIncludeBinding tagTemplate) {
    // No observed local fields, so tagTemplate changes do not reach onFieldChange through this
    // binding.
    super(_bindingComponent, _root, 0);
    this.webView = webView;
    // The included binding is only stored here; nothing in this class invalidates it, executes it
    // or passes a lifecycle owner to it.
    this.tagTemplate = tagTemplate;
  }
}
