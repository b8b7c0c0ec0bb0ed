/*
 * Keeps no views of its own and hands the caller's local-field count unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDescriptionLiveChatBlogBinding extends ViewDataBinding {
    /**
     * Unlike the other bindings, the local-field count comes from the caller.
     */
    public ViewDescriptionLiveChatBlogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
