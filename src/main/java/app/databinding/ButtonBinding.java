/*
 * Abstract data binding for a layout with a single button, exposed as actionButton; it watches no
 * local fields, hence the 0 passed to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    public ButtonBinding(Object object,View view,Button button) {
        super(object, view, 0);
        actionButton = button;
    }
}
