/*
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, hasPendingBindings reads the flag, and
 * executeBindings sets it back to 0, all under the instance lock. The remaining overrides ignore
 * their arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import gr.melmerix.R;

/**
 * Splash screen binding with no variables and no included layouts. A rebind does nothing but reset the
 * dirty flag.
 */
public final class SplashScreenBindingImpl extends SplashScreenBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The values are array slots: 1 for the image and 2 for the text.
        viewsWithIds.put(R.id.splash_image, 1);
        viewsWithIds.put(R.id.splash_text, 2);
    }

    public long dirtyFlags;

    public SplashScreenBindingImpl(Object bindingComponent, View root, ImageView splashImage, TextView splashText) {
        super(bindingComponent, root, splashImage, splashText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read inside the lock, so a concurrent invalidateAll or executeBindings is seen
            // either before or after its write.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports success, whatever variableId or value is given.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
