/*
 * Holds final handles to a ViewPager2, its dot indicator and a Button, assigned once at
 * construction, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import gr.melmerix.views.DotIndicatorLayout;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final DotIndicatorLayout dotIndicator;
    @NonNull
    public final Button button;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Parameters run dotIndicator, pager, button, which is not the field order.
     */
    public ViewPagerBaseBinding(Object bindingComponent, View root, DotIndicatorLayout dotIndicator,
            ViewPager2 pager, Button button) {
        super(bindingComponent, root, 0);
        this.dotIndicator = dotIndicator;
        this.pager = pager;
        this.button = button;
    }
}
