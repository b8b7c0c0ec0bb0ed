package app.coroutines

/**
 * Resumes [continuation] with the outcome of the job once the job completes.
 */
class ResumeOnCompletion<T>(
    continuation: JobSupport.AwaitContinuation<T>
) : JobNode() {
    @JvmField
    val continuation: CancellableContinuation<T> = continuation

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        // Exceptional completion resumes with its cause. Any other state is unboxed and cast to T
        // without a runtime check.
        val state = job.state
        if (state is CompletedExceptionally) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            continuation.resumeWith(Result.success(unboxState(state) as T))
        }
    }
}
