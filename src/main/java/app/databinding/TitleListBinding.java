/*
 * Holds typed references to a titled list block's title, LinearLayout container and divider view,
 * which a subclass constructor supplies, and exposes them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView title;

    public TitleListBinding(Object _bindingComponent, View _root, TextView title, LinearLayout container, View divider) {
        // A local field count of 0 means this binding registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.container = container;
        this.divider = divider;
    }
}
