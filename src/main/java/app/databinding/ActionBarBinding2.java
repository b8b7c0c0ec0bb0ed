/*
 * Abstract data binding for an action bar layout that holds a title, a subtitle and an action
 * button, with ActionBarBindingImpl supplying the dirty-flag bookkeeping.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import gr.melmerix.views.GenericButtonView;

public abstract class ActionBarBinding2 extends ViewDataBinding {

    @NonNull
    public final GenericButtonView actionButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public ActionBarBinding2(Object object,View view,TextView title,TextView subtitle,GenericButtonView button) {
        // Zero local observable fields, so nothing in this layout is watched for changes.
        super(object, view, 0);

        titleView = title;
        subtitleView = subtitle;
        actionButton = button;

    }


}
