package app.coroutines

/**
 * A job that ignores the cancellation of its children, so a failing child
 * does not cancel it.
 */
class SupervisorJobImpl(parent: Job?) : JobImpl(parent) {
    /**
     * Returning false keeps a child's failure from cancelling this job.
     */
    override fun childCancelled(cause: Throwable): Boolean = false
}
