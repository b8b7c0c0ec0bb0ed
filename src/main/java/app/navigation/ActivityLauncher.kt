/*
 * Starts activities with no transition animation. Each launch builds an explicit Intent for the
 * given class, attaches extras under fixed keys, sets the no-animation flag, starts it, then
 * cancels the pending transition on the caller. The defaults variant forwards to the full-extras
 * variant.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import java.io.Serializable
import java.util.ArrayList

object ActivityLauncher {

    fun launchActivity(context: Context, activityClass: Class<*>) {
        val intent = Intent(context, activityClass).apply {
            // The casts pick the String overload of putExtra, so both keys are stored with a null
            // value instead of the call being ambiguous.
            putExtra("EXTRA_1", null as String?)
            putExtra("EXTRA_2", null as String?)
            putExtra("menuParentIndex", 1 as Serializable)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        // context must be an Activity. The cast on the next line fails only after the new activity
        // has already been started.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(0, 0)
    }

    fun launchActivityWithExtras(
        context: Context,
        activityClass: Class<*>,
        extra1: String?,
        extra2: String?,
        extra3: ArrayList<String>?,
        source: String,
        disableViewPager: Boolean
    ) {
        val intent = Intent(context, activityClass).apply {
            putExtra("EXTRA_1", extra1)
            putExtra("EXTRA_2", extra2)
            putExtra("EXTRA_3", extra3)
            putExtra("EXTRA_4", source)
            putExtra("DISABLE_VIEWPAGER", disableViewPager)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(0, 0)
    }

    // Launches without a second extra and with the view pager enabled
    fun launchActivityWithDefaults(
        context: Context,
        activityClass: Class<*>,
        extra1: String?,
        extra3: ArrayList<String>? = null,
        source: String = ""
    ) {
        launchActivityWithExtras(context, activityClass, extra1, null, extra3, source, false)
    }
}
