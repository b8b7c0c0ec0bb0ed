/*
 * Keeps shared, nullable App2 and Application references in companion fields; App2 hands its
 * context and prefName to PrefsBase.
 */
package app.network

import android.app.Application
import android.content.Context
import prefs.PrefsBase

class App2(context: Context?, prefName: String?) : PrefsBase(context, prefName) {
    companion object {
        var instance: App2? = null

        var application: Application? = null
    }
}
