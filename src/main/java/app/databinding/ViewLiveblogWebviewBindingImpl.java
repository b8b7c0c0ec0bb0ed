/*
 * Concrete binding for the liveblog web-view layout, whose only state is dirtyFlags. invalidateAll
 * sets the flag under the object's lock and asks the framework to rebind. hasPendingBindings
 * reports the flag, and executeBindings clears it without touching a view. setVariable and
 * onFieldChange never change state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

/**
 * No expressions to evaluate, so executeBindings only clears the flags.
 */
public final class ViewLiveblogWebviewBindingImpl extends ViewLiveblogWebviewBinding {

    /**
     * Static table from view id to bindings-array index, shared by all instances and filled once
     * in the static block.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Slots 10 and 11 leave 0 to 9 unused, so an array mapped with this table needs at least
		// 12 entries.
		viewIdMap.put(2131362550, 10);
		viewIdMap.put(2131362814, 11);
	}

    /**
     * Starts at 0 and is set to 1 only by invalidateAll, which the constructor does not call.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ViewLiveblogWebviewBindingImpl(Object bindingComponent, View root, ScrollView scrollView, WebView webView) {
        super(bindingComponent, root
            , scrollView, webView);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, once the flag is set, so the scheduled
        // rebind finds it pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 1:
            return false;
        }
        return false;
    }
}
