/*
 * Concrete binding for the settings screen holder. It has no variables and no observed fields, so
 * its only state is a dirty flag that records whether invalidateAll has run since the last
 * executeBindings. The constructor forwards its seven views unchanged, in the order the superclass
 * expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import gr.melmerix.views.SettingsMenuOption;
import gr.melmerix.views.TitleBarAppManager;

public final class SettingsMenuBindingImpl extends SettingsMenuBinding  {

    /**
     * Pairs seven view ids with slots 1 to 7, one slot each.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Zero until invalidateAll sets 0x1, reset by executeBindings, and accessed only while holding
     * the lock on this.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131361902, 1);
        sViewIds.put(2131362278, 2);
        sViewIds.put(2131362129, 3);
        sViewIds.put(2131362381, 4);
        sViewIds.put(2131362434, 5);
        sViewIds.put(2131362039, 6);
        sViewIds.put(2131362658, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The argument order must match the superclass parameters exactly, since several of them share
     * the SettingsMenuOption type and a swap would still compile.
     */
    public SettingsMenuBindingImpl(Object _bindingComponent, View _root, TitleBarAppManager titleBar, SettingsMenuOption languageOption, SettingsMenuOption notificationsOption, SettingsMenuOption privacyOption, SettingsMenuOption aboutOption, LinearLayout container, SettingsMenuOption logoutOption) {
        super(_bindingComponent, _root, titleBar, languageOption, notificationsOption, privacyOption, aboutOption, container, logoutOption);
    }
}
