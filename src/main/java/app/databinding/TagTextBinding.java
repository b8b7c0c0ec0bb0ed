/*
 * Abstract data binding base that holds one NewsTagsCustomTextView and registers no observable
 * local fields; TagLabelBinding is a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import gr.melmerix.views.NewsTagsCustomTextView;

public abstract class TagTextBinding extends ViewDataBinding {
  @NonNull
  public final NewsTagsCustomTextView tagsView;

  public TagTextBinding(Object _bindingComponent, View _root, NewsTagsCustomTextView tagsView) {
    super(_bindingComponent, _root, 0);
    this.tagsView = tagsView;
  }
}
