/*
 * Concrete action bar binding whose only state is a single dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * No variable or observed field feeds any view, so a rebind changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import gr.melmerix.views.GenericButtonView;

public final class ActionBarBindingImpl extends ActionBarBinding2 {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // view ids mapped to their index in the bindings array
        viewIdMap.put(2131362033, 1);
        viewIdMap.put(2131362148, 2);
        viewIdMap.put(2131362275, 3);
        viewIdMap.put(2131362028, 4);
    }
    /**
     * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings is
     * false until the first invalidateAll.
     */
    public long dirtyFlags;


    public ActionBarBindingImpl(Object bindingComponent, View root, TextView textView, TextView subtitleView,
                                GenericButtonView actionButton) {

        super(bindingComponent, root,textView, subtitleView, actionButton);
    }

    @Override
    public final void invalidateAll() {
        // Writes under the same monitor that hasPendingBindings and executeBindings use.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
