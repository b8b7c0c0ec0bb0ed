/*
 * Holds an image view, a text view and their linear layout as final fields set once by the
 * constructor; no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLinearBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  public ImageTextLinearBinding(Object _bindingComponent, View _root, ImageView imageView, TextView textView,
      LinearLayout linearLayout) {
    // The 0 tells ViewDataBinding there are no observed fields.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
    this.linearLayout = linearLayout;
  }
}
