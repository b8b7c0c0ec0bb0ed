/*
 * Abstract binding base for the large longreads card. It stores a constraint Group, an image, info
 * and title texts, the root ConstraintLayout and a shimmer container as public final fields. A
 * Group switches the visibility of the views it references together, so the caller can show or
 * hide that block through group2 alone.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base class holding a placeholder with an image, two texts and a constraint Group. Nothing here
 * is observed.
 */
public abstract class ViewLongreadsBigBinding extends ViewDataBinding {

    @NonNull
    public final Group group2;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final TextView title;

    /**
     * infoText and title are both TextView, so swapping them in a call compiles but exchanges the
     * fields.
     */
    public ViewLongreadsBigBinding(Object bindingComponent, View root
        , Group group2, ImageView image, TextView infoText, ConstraintLayout rootContainer
        , ShimmerFrameLayout shimmerView, TextView title) {
        // Zero local field slots, since no field of this binding is observed.
        super(bindingComponent, root, 0);
        this.group2 = group2;
        this.image = image;
        this.infoText = infoText;
        this.rootContainer = rootContainer;
        this.shimmerView = shimmerView;
        this.title = title;
    }
}
