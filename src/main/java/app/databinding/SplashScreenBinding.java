/*
 * Holds final references to the splash image and text, set once by a subclass constructor.
 * ViewDataBinding receives the component, the root and zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the splash screen (activity_splash_screen): the logo and a line of text.
 */
public abstract class SplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView splashImage;
    @NonNull
    public final TextView splashText;

    public SplashScreenBinding(Object _bindingComponent, View _root, ImageView splashImage, TextView splashText) {
        super(_bindingComponent, _root, 0);
        this.splashImage = splashImage;
        this.splashText = splashText;
    }
}
