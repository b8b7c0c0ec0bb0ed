/*
 * Abstract data binding for a footer layout holding an icon, a ConstraintLayout Group and an
 * included RootLayoutBinding; it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    /**
     * A ConstraintLayout Group toggles the visibility of the views it references together.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final RootLayoutBinding footerInclude;

    public FooterBinding(Object object, View view, Group group, ImageView imageView, RootLayoutBinding include) {
        super(object,view,0);

        groupView = group;
        iconView = imageView;
        footerInclude = include;

    }


}
