package app.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine that reports exceptions of its job through [handleCoroutineException]
 * and always treats them as handled.
 */
open class HandlingCoroutine(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(context, active) {
    /**
     * Returning true marks every exception as handled. The method is final, so subclasses cannot
     * change this reporting.
     */
    final override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(exception, context)
        return true
    }
}
