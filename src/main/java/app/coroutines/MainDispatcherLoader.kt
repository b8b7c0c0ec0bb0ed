package app.coroutines

import app.coroutines.internal.MainDispatcherHolder

object MainDispatcherLoader {

    /**
     * The main dispatcher when the "kotlinx.coroutines.main.delay" system property is true
     * and that dispatcher is a [Delay]; otherwise [DefaultExecutor].
     */
    @JvmField
    val defaultDelay: Delay

    init {
        // A SecurityException while reading the property counts as the property being unset.
        val property = try {
            System.getProperty("kotlinx.coroutines.main.delay")
        } catch (e: SecurityException) {
            null
        }
        // Only "true", in any letter case, enables the main dispatcher. If that dispatcher is not
        // a Delay, DefaultExecutor is still used.
        defaultDelay = if (property == null || !java.lang.Boolean.parseBoolean(property)) {
            DefaultExecutor
        } else {
            val dispatcher = MainDispatcherHolder.dispatcher
            if (dispatcher !is Delay) DefaultExecutor else dispatcher
        }
    }
}
