/*
 * Holds an item layout and keeps a title, a subtitle, a text view, an icon, an action button, a
 * Group and a ConstraintLayout, plus an included tagTemplate binding. The constructor only stores
 * its arguments in the fields of the same name. The included binding is never invalidated,
 * executed or given a lifecycle owner here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an item with a title, texts, an icon, an action button and a plain template binding.
 */
public abstract class ViewHomeLongreadBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final Group group;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;
    /**
     * The template is a ViewBinding, not a data binding, so it has no pending bindings to run or
     * forward.
     */
    @NonNull
    public final HomeItemIncludeBinding tagTemplate;
    @NonNull
    public final Button actionButton;

    public ViewHomeLongreadBinding(Object _bindingComponent, View _root, TextView title, Group group, TextView subtitle, ConstraintLayout content, ImageView icon, TextView text, HomeItemIncludeBinding tagTemplate, Button actionButton) {
        // No observable local fields are registered.
        super(_bindingComponent, _root, 0);
        // title, subtitle and text share the TextView type, so swapping two of those arguments
        // compiles but stores the wrong view. The assignments follow the parameter names, not
        // their position.
        this.title = title;
        this.group = group;
        this.subtitle = subtitle;
        this.content = content;
        this.icon = icon;
        this.text = text;
        this.tagTemplate = tagTemplate;
        this.actionButton = actionButton;
    }
}
