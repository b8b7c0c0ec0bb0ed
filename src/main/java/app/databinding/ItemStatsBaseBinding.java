/*
 * Holds four view handles, two TextView and two ImageView, assigned once by the constructor, with
 * no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;

    /**
     * Argument order differs from field order, and leftIcon and rightIcon share a type, so
     * swapping them compiles but binds the wrong views.
     */
    public ItemStatsBaseBinding(Object bindingComponent, View root, TextView titleText, ImageView leftIcon,
            ImageView rightIcon, TextView valueText) {
        super(bindingComponent, root, 0);
        this.valueText = valueText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }
}
