/*
 * Error callback that reports a Throwable's message on videoFeedResource, or an empty string when
 * the Throwable has no message.
 */
package app.feeds.viewmodel

import ads.postError
import io.reactivex.rxjava3.functions.Consumer

internal class FeedVideoErrorConsumer(private val feedViewModel: FeedViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val it = value as Throwable
        postError(feedViewModel.videoFeedResource, it.message.orEmpty())
    }
}
