package app.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element that keeps a state of type [S].
 */
public interface CoroutineState<S> : CoroutineContext.Element {

    /**
     * Restores the given [state].
     */
    public fun restoreState(state: S)

    /**
     * Returns the state name for the given context.
     */
    public fun getStateName(entity: CoroutineContext): String

}
