/*
 * Concrete form of ControlPanelBinding that maps eight view ids to slots 1 to 8 and keeps a single
 * dirty bit. invalidateAll sets the bit before requesting a rebind, and executeBindings clears it.
 * There are no variables or observed fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class MainControlsBinding extends ControlPanelBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362707, 1);
        viewIds.put(2131362709, 2);
        viewIds.put(2131362358, 3);
        viewIds.put(2131362710, 4);
        viewIds.put(2131361904, 5);
        viewIds.put(2131362708, 6);
        viewIds.put(2131362359, 7);
        viewIds.put(2131362357, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole binding pass; there are no expressions to evaluate.
            this.dirtyFlags = (long) 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == (long) 0) {
                return false;
            }
        }
        return true;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 1;
        }
        this.requestRebind();
    }

    public final boolean onFieldChange(int n, Object object, int n2) {
        // No local fields are observed, which matches the zero count that ControlPanelBinding
        // passes up.
        return false;
    }

    public final boolean setVariable(int n, @Nullable Object object) {
        // Any variable id is reported as accepted; nothing is stored.
        return true;
    }

    public MainControlsBinding(Object object, View view, RelativeLayout relativeLayout, TextView textView, Button button, TextView textView2, Button button2, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageView imageView) {
        // Forwards every view in the positional order that ControlPanelBinding maps onto its named
        // fields.
        super(object, view, relativeLayout, textView, button, textView2, button2, imageButton, imageButton2, imageButton3, imageView);
    }
}
