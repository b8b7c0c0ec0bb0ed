/*
 * Holds direct references to the views of a control panel layout: a root RelativeLayout, title and
 * subtitle text, two action buttons, three image buttons and an icon. It passes zero to
 * ViewDataBinding as its count of observed local fields, so no field change here triggers a rebind
 * on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ControlPanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;

    /**
     * Arguments are positional and differ from the field order. The first TextView becomes
     * titleText and the second subtitleText. The three ImageButtons become close, back and menu in
     * that order, so swapping any pair binds the wrong view.
     */
    public ControlPanelBinding(Object object, View view, RelativeLayout relativeLayout, TextView textView, Button button, TextView textView2, Button button2, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageView imageView) {
        super(object, view, 0);
        this.closeButton = imageButton;
        this.backButton = imageButton2;
        this.iconImage = imageView;
        this.menuButton = imageButton3;
        this.subtitleText = textView2;
        this.root = relativeLayout;
        this.titleText = textView;
        this.primaryButton = button;
        this.secondaryButton = button2;
    }
}
