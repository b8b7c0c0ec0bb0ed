/*
 * Abstract holder for a settings screen: a title bar, five menu options and the LinearLayout
 * around them, each kept in a final field. A subclass supplies all seven views once through the
 * constructor, in the same order as the fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import gr.melmerix.views.SettingsMenuOption;
import gr.melmerix.views.TitleBarAppManager;

public abstract class SettingsMenuBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarAppManager titleBar;

    @NonNull
    public final SettingsMenuOption languageOption;

    @NonNull
    public final SettingsMenuOption notificationsOption;

    @NonNull
    public final SettingsMenuOption privacyOption;

    @NonNull
    public final SettingsMenuOption aboutOption;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SettingsMenuOption logoutOption;

    public SettingsMenuBinding(Object _bindingComponent, View _root, TitleBarAppManager titleBar, SettingsMenuOption languageOption, SettingsMenuOption notificationsOption, SettingsMenuOption privacyOption, SettingsMenuOption aboutOption, LinearLayout container, SettingsMenuOption logoutOption) {
        // The 0 means this binding observes no local fields, so the options are never updated
        // through binding expressions.
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
        this.languageOption = languageOption;
        this.notificationsOption = notificationsOption;
        this.privacyOption = privacyOption;
        this.aboutOption = aboutOption;
        this.container = container;
        this.logoutOption = logoutOption;
    }
}
