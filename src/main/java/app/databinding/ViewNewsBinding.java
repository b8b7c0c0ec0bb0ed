/*
 * Abstract binding base for a news row. It receives resolved views plus two included child
 * bindings and stores them all as public final fields. The base ViewDataBinding is given one
 * local-field slot, so a subclass can observe one object through it. Showing, hiding and filling
 * the views are left to subclasses and callers.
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
 * Article header with a title, two images, a date and a view group. chip and tagView are bindings
 * of included layouts, not plain views.
 */
public abstract class ViewNewsBinding extends ViewDataBinding {
    @NonNull
    public final Group group;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ShimmerLayoutBinding chip;
    @NonNull
    public final TagTextBinding tagView;
    @NonNull
    public final TextView dateText;

    /**
     * imageOne and imageTwo share a type, as do titleText and dateText, and divider accepts any
     * View, so misordered arguments of those kinds compile.
     */
    public ViewNewsBinding(Object _bindingComponent, View _root, Group group,
            TextView titleText, ImageView imageOne, ImageView imageTwo, ConstraintLayout rootLayout, View divider,
            ShimmerLayoutBinding chip, TagTextBinding tagView, TextView dateText) {
        // Reserves one local-field slot in the base class, although two included bindings are held
        // here.
        super(_bindingComponent, _root, 1);
        this.group = group;
        this.titleText = titleText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.chip = chip;
        this.tagView = tagView;
        this.dateText = dateText;
    }
}
