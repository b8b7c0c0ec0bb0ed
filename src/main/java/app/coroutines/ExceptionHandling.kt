package app.coroutines

import app.handling.handleCoroutineExceptionImpl
import kotlin.coroutines.CoroutineContext

/**
 * Passes [exception] to the [CoroutineExceptionHandler] of [context] when there is one.
 * Otherwise the exception goes to [handleCoroutineExceptionImpl]. When the handler itself
 * throws, its exception is wrapped, the original exception is added to it as suppressed,
 * and the wrapper goes to [handleCoroutineExceptionImpl].
 */
fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
    // Invoke an exception handler from the context if present
    try {
        context[CoroutineExceptionHandler]?.let {
            it.handleException(exception, context)
            // Returning here means a handler that completes normally is the only receiver.
            return
        }
    } catch (t: Throwable) {
        var cause = exception
        // A handler that rethrows the same exception passes it on unwrapped. Otherwise the
        // exception would be added as suppressed to its own wrapper.
        if (exception !== t) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
            wrapped.addSuppressed(exception)
            cause = wrapped
        }
        handleCoroutineExceptionImpl(cause, context)
        return
    }
    handleCoroutineExceptionImpl(exception, context)
}
