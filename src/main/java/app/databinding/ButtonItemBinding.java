/*
 * Concrete data binding for a layout whose views come in already resolved and go straight to
 * ViewHomeLongreadBinding. It declares no variables, so its rebind cycle tracks one dirty value:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view. viewIds maps layout view IDs to binding-array slots 1 to 8
 * and is filled once when the class loads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ButtonItemBinding extends ViewHomeLongreadBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Pending-change value, where zero means nothing waits to be bound; every method of this class
     * reads or writes it only while holding this object's monitor.
     */
    public long dirtyFlags;

    static {
        // Slots start at 1 and run to 8 in this table.
        viewIds.put(2131362540, 1);
        viewIds.put(2131362049, 2);
        viewIds.put(2131362205, 3);
        viewIds.put(2131362177, 4);
        viewIds.put(2131362209, 5);
        viewIds.put(2131362204, 6);
        viewIds.put(2131361929, 7);
        viewIds.put(2131362801, 8);
    }

    public ButtonItemBinding(@NonNull Object regularSingleComponent, @NonNull View root, @NonNull TextView caption, @NonNull Group group, @NonNull TextView listItemTitle, @NonNull ConstraintLayout mainPanel, @NonNull ImageView more, @NonNull TextView subtitle, @NonNull HomeItemIncludeBinding tagTemplate, @NonNull Button title) {
        super(regularSingleComponent, root, caption, group, listItemTitle, mainPanel, more, subtitle, tagTemplate, title);
    }

    /**
     * Reports every variable id as handled and keeps no value.
     */
    @Override
    public final boolean setVariable(int variable, @Nullable Object variable2) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The value is set under the lock before requestRebind, so hasPendingBindings reports true
        // until executeBindings has run.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the dirty value; no view is changed here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
