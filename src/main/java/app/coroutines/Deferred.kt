package app.coroutines

import kotlinx.coroutines.Job

/**
 * A [Job] with a result.
 */
public interface Deferred<out T> : Job {
    /**
     * Returns the completed result of this deferred value.
     */
    public fun getCompleted(): T

    /**
     * Suspends until this deferred value is completed and returns its result.
     */
    public suspend fun await(): T

}
