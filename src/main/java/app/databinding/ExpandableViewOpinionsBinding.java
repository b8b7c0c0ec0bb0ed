/*
 * Holds final references to one layout's views, all fixed at construction and never reassigned.
 * The constructor stores each view and the included template's binding in its field, so whoever
 * constructs it must build that child binding first. ViewDataBinding receives only the component
 * and the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a card with a title, icon, subtitle, action button, footer and an included template
 * binding.
 */
public abstract class ExpandableViewOpinionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  /**
   * A ConstraintLayout Group, whose visibility applies to every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Held as a child binding object, not as a view.
   */
  @NonNull
  public final PlainRootBinding includedTemplate;

  @NonNull
  public final LinearLayout footerLayout;

  public ExpandableViewOpinionsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleView, ImageView iconView, TextView subtitleView,
      Group group, Button actionButton, ConstraintLayout contentLayout, PlainRootBinding includedTemplate,
      LinearLayout footerLayout) {
    // Zero observed local fields, so changes in includedTemplate do not reach this binding through
    // onFieldChange.
    super(_bindingComponent, _root, 0);
    // These fields are assigned only after super returns, so they are still unset while
    // ViewDataBinding's constructor runs.
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.group = group;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.includedTemplate = includedTemplate;
    this.footerLayout = footerLayout;
  }
}
