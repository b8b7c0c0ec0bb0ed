/*
 * Keeps final handles on seven child views and two nested bindings of one inflated layout,
 * assigned once by the constructor. A concrete subclass adds the dirty-flag and rebind logic that
 * uses them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleGalleryBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView captionText;
    @NonNull
    public final ShimmerLayoutBinding includeTemplate;
    @NonNull
    public final TagTextBinding includeBinding;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View separator;

    /**
     * Arguments come in a different order from the fields, and titleText and captionText are both
     * TextView, so swapping them still compiles but binds the wrong views.
     */
    public ArticleGalleryBaseBinding(Object bindingComponent, View root, TextView titleText, ImageView thumbnail,
            ConstraintLayout contentLayout, View separator, ShimmerLayoutBinding includeTemplate,
            TagTextBinding includeBinding, TextView captionText) {
        // One observed-field slot is reserved here, which matches the slot 0 that the subclass
        // handles in onFieldChange.
        super(bindingComponent, root, 1);
        this.captionText = captionText;
        this.includeTemplate = includeTemplate;
        this.includeBinding = includeBinding;
        this.contentLayout = contentLayout;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.separator = separator;
    }
}
