/*
 * Builds a two-image state list from one drawable resource: a tinted copy for pressed, selected or
 * checked, and an untinted copy for every other state.
 */
package gr.valnedor.utils.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

/**
 * An icon that takes the colour given while it is pressed, selected or checked, and its own colours
 * otherwise.
 */
public class PressedEffectStateListDrawable extends StateListDrawable {

    public PressedEffectStateListDrawable(Context context, int drawableRes, int colorRes) {
        // mutate gives each copy its own state, so tinting this one leaves the other copy and
        // other users of the resource unchanged; SRC_IN keeps the icon's shape and paints it in
        // the colour.
        Drawable pressed = ContextCompat.getDrawable(context, drawableRes).mutate();
        pressed.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
        Drawable normal = ContextCompat.getDrawable(context, drawableRes).mutate();
        normal.setColorFilter(null);
        addState(new int[]{android.R.attr.state_pressed}, pressed);
        addState(new int[]{android.R.attr.state_selected}, pressed);
        addState(new int[]{android.R.attr.state_checked}, pressed);
        // A state list takes the first matching entry, and the empty set matches every state, so
        // it must come last.
        addState(new int[]{}, normal);
    }
}
