package app.consent

import android.content.Context
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.consent.GdprConsentFlow

/**
 * Moves the pending messages into one batch, hands it to the dispatcher as a GDPR
 * request and emits the string it returns.
 */
suspend fun collectOnLive(scope: LiveDataScope<String>) {
    // The copy must be taken before clear(), or the batch would be sent empty.
    val batch = MessageBatch(MessageQueueHolder.dispatcher.pending.toMutableList())
    MessageQueueHolder.dispatcher.pending.clear()

    // The cast throws if enqueue returns anything other than a String, so nothing is emitted then.
    val message = MessageQueueHolder.dispatcher.enqueue(
        6, batch, ConsentType.GDPR
    ) as String
    scope.emit(message)
}

/** Runs the hand-off for this flow's request headers on the I/O dispatcher. */
suspend fun GdprConsentFlow.launch(context: Context): Any? {
    val headers = request.headers
    // Suspends the caller until the capture finishes and returns its result.
    return withContext(Dispatchers.IO) {
        ConsentAdapters.captureInitialHandoff(context, headers)
    }
}
