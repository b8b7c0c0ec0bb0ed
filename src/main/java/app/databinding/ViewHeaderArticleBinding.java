/*
 * Holds a header layout and keeps its text views, two icons, a badge Group, a ConstraintLayout
 * container and two included bindings as public final fields. The constructor reserves one
 * observed local field and assigns each field from the parameter of the same name. This base only
 * stores the included bindings and does not invalidate or execute them.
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
 * Abstract base holding the views plus two included bindings, includeBinding and footerBinding.
 */
public abstract class ViewHeaderArticleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TagTextBinding includeBinding;
    @NonNull
    public final Group badgeGroup;
    @NonNull
    public final ShimmerLoadingBinding2 footerBinding;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments follow this signature's order, not the field declaration order, so callers must
     * match it.
     */
    public ViewHeaderArticleBinding(Object bindingComponent, View root, TextView titleText, ImageView leftIcon,
            TextView subtitleText, Group badgeGroup, ImageView badgeIcon, TagTextBinding includeBinding,
            TextView detailText, ShimmerLoadingBinding2 footerBinding, TextView countText,
            ConstraintLayout container) {
        // One observed local field is reserved for a subclass to register.
        super(bindingComponent, root, 1);
        // titleText, subtitleText, detailText and countText all have one type, as do leftIcon and
        // badgeIcon. Swapping any two of those arguments therefore compiles but fills the wrong
        // fields.
        this.badgeIcon = badgeIcon;
        this.includeBinding = includeBinding;
        this.badgeGroup = badgeGroup;
        this.footerBinding = footerBinding;
        this.detailText = detailText;
        this.container = container;
        this.leftIcon = leftIcon;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.titleText = titleText;
    }
}
