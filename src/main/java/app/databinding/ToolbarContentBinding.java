/*
 * Abstract data binding for a screen with a toolbar, an icon and an included recycler binding; it
 * reserves one local observable field slot, which ToolbarContentBindingImpl uses for the included
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import gr.melmerix.views.TitleBarAppManager;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerBinding includedBinding;

    @NonNull
    public final TitleBarAppManager toolbar;

    @NonNull
    public final ImageView iconView;

    public ToolbarContentBinding(Object object,View view, TitleBarAppManager titleBarAppManager, RecyclerBinding includedBinding, ImageView iconView) {
        // One observed local field, whose local field id is 0.
        super(object,view,1);
        this.includedBinding = includedBinding;
        this.toolbar = titleBarAppManager;
        this.iconView = iconView;
    }




}
