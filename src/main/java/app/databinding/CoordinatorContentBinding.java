/*
 * Abstract holder exposing the views of a coordinator-based screen as final fields: a LinearLayout
 * app bar with title and subtitle text views, an ImageView, a NestedScrollView content area and
 * the outer coordinator and constraint layouts. It declares no bindable variables and registers no
 * observable fields, so subclasses only need to manage a rebind flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout appBarLayout;
    @NonNull
    public final ImageView appLayout;
    @NonNull
    public final NestedScrollView content;
    @NonNull
    public final LinearLayout frameLayout2;
    @NonNull
    public final TextView toolbarSubtitle;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final CoordinatorLayout vanillaSidebar;
    @NonNull
    public final ConstraintLayout vanillaSidebarLayout;

    /**
     * Arguments are stored in the order given, and callers must keep that order because several
     * share a type, such as the two LinearLayouts and the two TextViews.
     */
    public CoordinatorContentBinding(Object bindingComponent, View root
        , LinearLayout appBarLayout, ImageView appLayout, NestedScrollView content
        , LinearLayout frameLayout2, TextView toolbarSubtitle, TextView toolbarTitle
        , CoordinatorLayout vanillaSidebar, ConstraintLayout vanillaSidebarLayout) {
        // Zero observable local fields are registered for this layout.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.appLayout = appLayout;
        this.content = content;
        this.frameLayout2 = frameLayout2;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
        this.vanillaSidebar = vanillaSidebar;
        this.vanillaSidebarLayout = vanillaSidebarLayout;
    }
}
