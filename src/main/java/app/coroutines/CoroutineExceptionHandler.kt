package app.coroutines

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineContext] element that handles exceptions of coroutines running in that context.
 */
public interface CoroutineExceptionHandler : CoroutineContext.Element {
    /**
     * Key for [CoroutineExceptionHandler] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<CoroutineExceptionHandler>

    /**
     * Handles the uncaught [exception] in the given [context].
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(exception: Throwable, context: CoroutineContext)
}
