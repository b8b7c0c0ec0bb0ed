/*
 * Abstract data binding for the main container screen that holds the toolbar, the tab selector, a
 * coordinator layout and two frames, frameContainer and bottomFrame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gr.melmerix.views.BarTabsSelectorManager;
import gr.melmerix.views.TitleBarAppManager;

public abstract class MainContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TitleBarAppManager toolbar;
    @NonNull
    public final BarTabsSelectorManager tabsManager;

    /**
     * Both frames share a type, so the order frame then bottomFrame decides which one becomes
     * frameContainer; the 0 means no local fields are observed.
     */
    public MainContainerBinding(Object _bindingComponent, View _root, TitleBarAppManager toolbar,
                                   FrameLayout frame, CoordinatorLayout layout, BarTabsSelectorManager tabsManager, FrameLayout bottomFrame) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.frameContainer = frame;
        this.coordinatorLayout = layout;
        this.tabsManager = tabsManager;
        this.bottomFrame = bottomFrame;
    }



}
