/*
 * Gives subclasses typed properties over one private SharedPreferences file. Each Pref delegate
 * reads or writes its key through the shared preferences object, and its PrefType picks the
 * matching getter or putter.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Settings kept in one SharedPreferences file; a subclass declares each field `by Pref(key, default, type)`. */
open class PrefsBase(context: Context?, name: String?) {
    /**
     * A null context throws here.
     */
    val preferences: SharedPreferences = context!!.getSharedPreferences(name, Context.MODE_PRIVATE)

    enum class PrefType { String, Int, Boolean }

    inner class Pref<T>(private val key: String, private val default: T, private val type: PrefType) :
        ReadWriteProperty<Any, T?> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T? = when (type) {
            PrefType.String -> preferences.getString(key, default as String?)
            PrefType.Int -> preferences.getInt(key, default as Int)
            PrefType.Boolean -> preferences.getBoolean(key, default as Boolean)
        } as T?

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            val editor = preferences.edit()
            when (type) {
                PrefType.String -> editor.putString(key, value as String?)
                // Writing null stores the default for Int and Boolean; for String, putString with
                // null removes the key.
                PrefType.Int -> editor.putInt(key, (value ?: default) as Int)
                PrefType.Boolean -> editor.putBoolean(key, (value ?: default) as Boolean)
            }
            // apply updates memory at once and writes to disk in the background.
            editor.apply()
        }
    }
}
