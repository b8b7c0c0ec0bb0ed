/*
 * Abstract binding base for a podcast-style row with a button, container, icon, label and two
 * included child bindings. The constructor stores every reference in a public final field and runs
 * no logic. Any observation of headerTemplate, and all rebind work, belong to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomePodcastBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  /**
   * Included child binding, observed by subclasses as local field 0.
   */
  @NonNull
  public final TagTextBinding headerTemplate;

  @NonNull
  public final HomeItemIncludeBinding tagTemplate;

  @NonNull
  public final TextView label;

  /**
   * Button extends TextView, so a button passed in the label position still compiles.
   */
  public ViewHomePodcastBinding(Object _bindingComponent, View _root,
      Button button, ConstraintLayout container, ImageView icon, TagTextBinding headerTemplate,
      HomeItemIncludeBinding tagTemplate, TextView label) {
    // One observed local field, used for headerTemplate; tagTemplate is not among the observed
    // fields.
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.container = container;
    this.icon = icon;
    this.headerTemplate = headerTemplate;
    this.tagTemplate = tagTemplate;
    this.label = label;
  }
}
