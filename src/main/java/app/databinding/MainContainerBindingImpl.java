package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import gr.melmerix.views.BarTabsSelectorManager;
import gr.melmerix.views.TitleBarAppManager;

/**
 * Concrete main container binding whose only state is one dirty flag under this object's monitor:
 * invalidateAll sets it to 1 and then requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero. No variable or observed field drives a view,
 * so rebinding only clears the flag.
 */
public final class MainContainerBindingImpl extends MainContainerBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // view ids mapped to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Filled once in the static initializer; each entry maps a view id to a slot in the
        // bindings array, slots 1 to 5 here.
        viewIdMap.put(2131361881, 1);
        viewIdMap.put(2131361902, 2);
        viewIdMap.put(2131362797, 3);
        viewIdMap.put(2131362162, 4);
        viewIdMap.put(2131362639, 5);
    }
    public long dirtyFlags;


    public MainContainerBindingImpl(Object bindingComponent, View view, TitleBarAppManager toolbar,
                                    FrameLayout frame, CoordinatorLayout layout, BarTabsSelectorManager tabsManager, FrameLayout bottomFrame) {
        // Passes the views straight through; the argument order must match MainContainerBinding's
        // constructor.
        super(bindingComponent, view, toolbar, frame, layout, tabsManager, bottomFrame);
    }

    @Override
    public final void invalidateAll() {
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
