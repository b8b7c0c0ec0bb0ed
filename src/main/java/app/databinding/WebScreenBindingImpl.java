/*
 * Builds the web screen binding from an inflated root: it maps the views with ids into a four-slot
 * array, hands them to the base class, tags the root and then marks everything for a first rebind.
 * After that it carries only a full-refresh bit, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import gr.melmerix.views.TitleBarAppManager;

public final class WebScreenBindingImpl extends WebScreenBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361902, 1);
        sViewsWithIds.put(2131362797, 2);
        sViewsWithIds.put(2131361974, 3);
    }

    /**
     * Starts as -1L, every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public WebScreenBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots. The three id-keyed views land in slots 1 to 3 as sViewsWithIds assigns them,
        // and slot 0 is read back below as the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private WebScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the title bar, slot 3 the WebView and
        // slot 2 the frame.
        super(bindingComponent, root
            , (TitleBarAppManager) bindings[1]
            , (WebView) bindings[3]
            , (FrameLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared just before this, and setRootTag then associates the
        // root with this binding.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view is wired.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit, 0x1, stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; executing just resets the flag.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
