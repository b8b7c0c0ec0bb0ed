/*
 * Abstract binding base for a video list row. It keeps a content Group, the title and published
 * texts, the thumbnail and play images, the root ConstraintLayout, a divider and an included
 * shimmer binding as public final fields. The constructor passes 0 local fields, so nothing inside
 * includedBinding is observed by this binding.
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
 * Base for the video list item (view_video); ListItemBinding is its Impl.
 */
public abstract class ViewVideoBinding extends ViewDataBinding {
    @NonNull
    public final Group contentGroupVideos;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView playimage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final ShimmerPairBinding includedBinding;
    @NonNull
    public final TextView publishedText;

    /**
     * Parameters map by position: textView feeds titleText, imageView2 feeds playimage and view2
     * feeds divider.
     */
    public ViewVideoBinding(Object object, View view, Group group, TextView textView, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, View view2, ShimmerPairBinding shimmerPairBinding, TextView textView2) {
        super(object, view, 0);
        this.contentGroupVideos = group;
        this.titleText = textView;
        this.image = imageView;
        this.playimage = imageView2;
        this.container = constraintLayout;
        this.divider = view2;
        this.includedBinding = shimmerPairBinding;
        this.publishedText = textView2;
    }
}
