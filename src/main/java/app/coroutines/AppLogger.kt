/*
 * Small helpers that share no state: a hex form of an object's identity hash, logging wrappers
 * that pass a numeric level to android.util.Log only when show is true, Koin scope lookup for a
 * ComponentCallbacks, and a readable name for a Continuation. logFontInfo and logInfoWithTag
 * always pass show = false, so nothing is written through them.
 */
package app.coroutines

import android.content.ComponentCallbacks
import android.util.Log
import app.coroutines.internal.DispatchedContinuation
import app.di.android.AndroidScopeComponent
import app.di.component.KoinComponent
import app.di.component.KoinScopeComponent
import app.di.context.GlobalContext
import app.di.registry.ScopeRegistry
import app.di.scope.Scope
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.i_2
import kotlin.coroutines.Continuation

/**
 * Uses the identity hash, so an overridden hashCode has no effect; a null receiver gives "0".
 */
fun Any?.identityHex(): String {
    return Integer.toHexString(System.identityHashCode(this))
}

open class AppLogger : ObjectConstructor<Any> {
    companion object {
        /**
         * Logs when [show] is true. Levels: 1 verbose, 2 debug, 3 info, 4 warn, 5 error.
         */
        @JvmStatic
        fun logWithLevel(level: Int, tag: String?, msg: String?, e: Exception?, show: Boolean?) {
            // Any level outside 1 to 5 throws NullPointerException here, before show is looked at.
            if (level != 1 && level != 2 && level != 3 && level != 4 && level != 5) throw NullPointerException()
            when (level) {
                1 -> if (show == true) android.util.Log.v(tag, msg, e)
                2 -> if (show == true) android.util.Log.d(tag, msg, e)
                3 -> if (show == true) android.util.Log.i(tag, msg, e)
                4 -> if (show == true) android.util.Log.w(tag, msg, e)
                5 -> if (show == true) Log.e(tag, msg, e)
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun logFontInfo(msg: String) {
            logWithLevel(2, "FontManager", msg, null, show = false)
        }

        @JvmStatic
        fun logInfoWithTag(tag: String?, msg: String) {
            logWithLevel(3, tag, msg, null, show = false)
        }

        @JvmStatic
        fun logCmpError(tag: String = "Inmobi Cmp", msg: String, e: Exception? = null, show: Boolean? = false) {
            logWithLevel(5, tag, msg, e, show)
        }
    }

    override fun construct(): Any {
        return i_2<Any, Any>()
    }
}

/**
 * The first type that matches picks the scope; any other receiver uses the global Koin root scope
 * and gets IllegalStateException when Koin has not been started.
 */
fun ComponentCallbacks.getKoinScope(): Scope =
    if (this is AndroidScopeComponent) {
        this.scope
    } else if (this is KoinScopeComponent) {
        this.scope
    } else if (this is KoinComponent) {
        (this.getKoin().scopeRegistry as ScopeRegistry).rootScope
    } else {
        val koin = GlobalContext.koin
            ?: throw IllegalStateException("KoinApplication has not been started")
        (koin.scopeRegistry as ScopeRegistry).rootScope
    }

val Continuation<*>.string: String
    get() = if (this is DispatchedContinuation<*>) {
        this.toString()
    } else {
        // If toString throws, the class name is used instead, as in "SomeClass@1b6d3586".
        val result = runCatching {
            this.toString() + "@" + this.identityHex()
        }
        if (result.exceptionOrNull() != null)
            javaClass.name + '@' + identityHex()
        else result.getOrThrow()
    }
