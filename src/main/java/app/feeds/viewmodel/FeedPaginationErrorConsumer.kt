/*
 * Error callback that reports a Throwable's message on feedResource, or an empty string when the
 * Throwable has no message.
 */
package app.feeds.viewmodel

import ads.postError
import io.reactivex.rxjava3.functions.Consumer

internal class FeedPaginationErrorConsumer(private val feedViewModel: FeedViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val it = value as Throwable
        postError(feedViewModel.feedResource, it.message.orEmpty())
    }
}
