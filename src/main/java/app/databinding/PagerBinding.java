/*
 * Holds typed references to a screen's root RelativeLayout, title bar, ViewPager2 pager and
 * FrameLayout, which a subclass constructor supplies, and exposes them as final fields. No
 * observable fields are registered, since the local field count passed up is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import gr.melmerix.views.TitleBarAppManager;

public abstract class PagerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TitleBarAppManager titleBar;

    /**
     * The parameters run root, title bar, pager, then frame, which is not the order the fields are
     * declared in.
     */
    public PagerBinding(Object _bindingComponent, View _root, RelativeLayout root2, TitleBarAppManager titleBar2, ViewPager2 pager2, FrameLayout frame2) {
        super(_bindingComponent, _root, 0);
        this.root = root2;
        this.titleBar = titleBar2;
        this.pager = pager2;
        this.frame = frame2;
    }
}
