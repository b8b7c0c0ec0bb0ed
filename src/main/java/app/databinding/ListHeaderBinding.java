/*
 * Abstract holder for a header made of a divider, two layouts, a title and a subtitle, each stored
 * in a final field that a subclass supplies once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public ListHeaderBinding(Object _bindingComponent, View _root, View divider, LinearLayout layout, RelativeLayout container, TextView title, TextView subtitle) {
        // The 0 means this binding observes no local fields; the views are only stored for direct
        // access.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.layout = layout;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }
}
