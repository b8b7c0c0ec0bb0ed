/*
 * Keeps five final view handles, among them a RecyclerView and a title bar, set once by the
 * constructor for subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gr.melmerix.views.TitleBarAppManager;

public abstract class ToolbarListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TitleBarAppManager titleBar;
    @NonNull
    public final View divider;

    /**
     * Parameter order differs from field order, so callers must follow this signature, not the
     * declarations.
     */
    public ToolbarListBinding(Object bindingComponent, View root, RelativeLayout rootLayout,
            TitleBarAppManager titleBar, FrameLayout frameContainer, RecyclerView itemList, View divider) {
        // No observed-field slots are reserved, so subclasses have no field changes to handle.
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
        this.itemList = itemList;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.divider = divider;
    }
}
