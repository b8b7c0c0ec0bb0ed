/*
 * Stores three view references handed in by a subclass or a mapper. The fields are final and
 * marked @NonNull, and no other state is kept. The component and root go to ViewDataBinding
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row with a title, an icon and a subtitle. Nothing is observed, so no local-field slots are
 * reserved.
 */
public abstract class HomepageGroupVideosRecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleText;

    public HomepageGroupVideosRecyclerItemBinding(Object _bindingComponent, View _root, TextView titleText,
            ImageView iconView, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        // Assigned after the super call, so these fields are not yet set while ViewDataBinding's
        // constructor runs.
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }
}
