/*
 * Abstract base that holds a row's views: two images, a title, a subtitle, a divider, a Group and
 * a container, plus included bindings for the header and the tag. All are final and set once in
 * the constructor. Unlike a zero-field binding, it reserves one observed local field, which a
 * subclass's onFieldChange must account for.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class StilesViewItemBinding
extends ViewDataBinding {
    @NonNull
    public final ShimmerPairBinding includedHeader;
    @NonNull
    public final TagTextBinding includedTag;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final TextView title;
    @NonNull
    public final Group group;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ConstraintLayout container;

    /**
     * The first View is the root and the second is the divider; the component object comes last
     * here but goes first to super.
     */
    public StilesViewItemBinding(ShimmerPairBinding shimmerPairBinding, TagTextBinding tagTextBinding, View view, View view2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Group group, Object object) {
        // One local field is reserved for observation.
        super(object, view, 1);
        this.group = group;
        // textView becomes the title and textView2 the subtitle; in the same way, imageView
        // becomes image1 and imageView2 becomes image2.
        this.title = textView;
        this.image1 = imageView;
        this.image2 = imageView2;
        this.container = constraintLayout;
        this.divider = view2;
        this.includedHeader = shimmerPairBinding;
        this.includedTag = tagTextBinding;
        this.subtitle = textView2;
    }
}
