/*
 * Holds an author item and keeps two images, a title, a subtitle and a Group, plus two included
 * bindings, includedTag and includedBinding. The constructor reserves one observed local field and
 * maps its type-named parameters onto the descriptive fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the news author item (view_home_news_author); PageDetailBinding is its Impl. Its one
 * local field is the included tag binding.
 */
public abstract class ViewHomeNewsAuthorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView authorImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TagTextBinding includedTag;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final HomeItemIncludeBinding includedBinding;

    public ViewHomeNewsAuthorBinding(Object object, View view, ImageView imageView, TextView textView, Group group, ImageView imageView2, TagTextBinding tagTextBinding, TextView textView2, HomeItemIncludeBinding includedBinding) {
        super(object, view, 1);
        // The mapping depends on position: imageView becomes authorImage and imageView2 becomes
        // image, while textView becomes title and textView2 becomes subtitle.
        this.authorImage = imageView;
        this.title = textView;
        this.group = group;
        this.image = imageView2;
        this.includedTag = tagTextBinding;
        this.subtitle = textView2;
        this.includedBinding = includedBinding;
    }
}
