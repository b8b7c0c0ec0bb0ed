/*
 * Runs one of five actions chosen by kind, with first and second as untyped slots cast for that
 * kind. The caller must fill the slots with the types the chosen kind expects, or run throws
 * ClassCastException. Any kind other than 0 to 3 takes the last branch.
 */
package app.coroutines

import android.os.RemoteException
import app.service.ResponseData
import app.service.ResponseHolder
import com.google.android.gms.internal.ads.CH
import com.google.android.gms.internal.ads.GH
import com.google.android.gms.internal.ads.aw
import com.google.android.gms.internal.ads.cj
import com.google.android.gms.internal.ads.td
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

class RunnableTask(
    @JvmField val kind: Int = 2,
    @JvmField var first: Any? = null,
    @JvmField var second: Any? = null
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (second as ResumableContinuation<Unit>).resumeUndispatched(first as CoroutineDispatcher, Unit)
            // Intercepting first makes the exception resume through the continuation's dispatcher
            // and not directly on this thread.
            1 -> (first as Continuation<Any?>).intercepted()
                .resumeWithException(second as Throwable)
            2 -> {
                val target = (first as ResponseHolder).handler
                target.prepare()
                target.process(second as ResponseData)
            }
            3 -> {
                try {
                    (second as td).f3(
                        ((first as aw)).a()
                    )
                } catch (e: RemoteException) {
                    // RemoteException is logged and not rethrown, so run still returns normally.
                    cj.e("", e)
                }
            }
            else -> (first as GH).f.c.X(second as CH)
        }
    }
}
