/*
 * Declares the view references for a card-like layout with title, subtitle, time and date texts,
 * left and right icons, top and bottom dividers, and two shimmer groups. It also holds two
 * included tag sub-layouts, each kept as its own TagTextBinding so it can be bound independently.
 * An implementing subclass supplies every view through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class TagLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    /**
     * tagOne and tagTwo are two bindings of the same included layout type. Each has its own state
     * and is refreshed separately.
     */
    @NonNull
    public final TagTextBinding tagOne;
    @NonNull
    public final TagTextBinding tagTwo;
    @NonNull
    public final Group shimmerContainerLeft;
    @NonNull
    public final Group shimmerContainerRight;

    public TagLayoutBinding(Object _bindingComponent, View _root, View dividerTop,
            View dividerBottom, View cardView, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
            ImageView iconLeft, ImageView iconRight, TextView timeText, TextView dateText, TagTextBinding tagOne,
            TagTextBinding tagTwo, Group shimmerContainerLeft, Group shimmerContainerRight) {
        // Two observed local fields. The implementation routes field 0 to tagTwo changes and field
        // 1 to tagOne.
        super(_bindingComponent, _root, 2);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.timeText = timeText;
        this.dateText = dateText;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.shimmerContainerLeft = shimmerContainerLeft;
        this.shimmerContainerRight = shimmerContainerRight;
    }
}
