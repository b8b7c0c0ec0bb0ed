/*
 * Holds a header layout and keeps a title, a subtitle, a caption, an icon, a Group and a
 * ConstraintLayout, plus two included bindings, tagTemplate and tagsView. The constructor stores
 * every argument in the field of the same name. This base does not invalidate or execute the
 * included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a header layout with an included tag template and a nested tag binding.
 */
public abstract class ViewHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;
  @NonNull
  public final Group group;
  @NonNull
  public final ConstraintLayout content;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final HomeHeaderIncludeBinding tagTemplate;
  @NonNull
  public final TagTextBinding tagsView;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView caption;

  public ViewHomeHeaderBinding(Object _bindingComponent, View _root, TextView title, Group group, ConstraintLayout content, ImageView icon, HomeHeaderIncludeBinding tagTemplate, TagTextBinding tagsView, TextView subtitle, TextView caption) {
    // One local observable field slot; subclasses receive it as local field id 0 in onFieldChange.
    super(_bindingComponent, _root, 1);
    // title, subtitle and caption are all TextViews, so swapping those arguments compiles but
    // stores the wrong views.
    this.title = title;
    this.group = group;
    this.content = content;
    this.icon = icon;
    this.tagTemplate = tagTemplate;
    this.tagsView = tagsView;
    this.subtitle = subtitle;
    this.caption = caption;
  }
}
