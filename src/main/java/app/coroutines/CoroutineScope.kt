package app.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Anything that exposes a coroutineContext can act as a scope.
 */
public interface CoroutineScope {
    /**
     * Returns the [CoroutineContext] of this scope.
     */
    public val coroutineContext: CoroutineContext
}
