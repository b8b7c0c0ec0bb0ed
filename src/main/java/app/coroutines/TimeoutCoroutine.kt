/*
 * When run, cancels this coroutine with a JobCancellationException that names itself as the job.
 * The message comes from the context's delay if it offers timeout diagnostics, else it reads like
 * "Timed out waiting for 500 ms".
 */
package app.coroutines

import app.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.Continuation
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimeoutCoroutine<U, in T : U>(
    @JvmField val time: Long,
    uCont: Continuation<U>,
) : ScopeCoroutine<T>(uCont, uCont.context), Runnable {
    override fun run() {
        val diagnostics = context.delay as? DelayWithTimeoutDiagnostics
        val message = diagnostics?.timeoutDiagnostic(time.toDuration(DurationUnit.MILLISECONDS))
            ?: "Timed out waiting for $time ms"
        cancelCoroutine(JobCancellationException(message, this))
    }

    override fun timeoutMessage(): String = super.timeoutMessage() + "(timeMillis=$time)"
}
