package app.coroutines

import app.coroutines.internal.ContextScope
import app.coroutines.internal.ScopeCoroutine
import app.coroutines.internal.startUndispatchedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Creates a [ContextScope] for the given coroutine context, adding a new job
 * when the context has no [Job].
 */
public fun CoroutineScope(context: CoroutineContext): ContextScope {
    // An existing Job is kept. Otherwise a parentless JobImpl is added, so the scope's context
    // always holds a Job.
    val contextWithJob = if (context[Job] != null) context else context + JobImpl(null)
    return ContextScope(contextWithJob)
}

/**
 * Runs [block] in a new [ScopeCoroutine] bound to the calling continuation
 * and returns its result, or suspends until the result is available.
 */
public suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R {
    // The block starts undispatched in the caller's context. If it finishes without suspending,
    // its result is returned directly.
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = ScopeCoroutine(uCont, uCont.context)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }
}
