/*
 * Error callback for video section loads: it reports the Throwable's message on videoFeedResource,
 * using an empty string when the message is null.
 */
package app.feeds.viewmodel

import ads.postError
import io.reactivex.rxjava3.functions.Consumer

internal class FeedVideoSectionErrorConsumer(private val feedViewModel: FeedViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val it = value as Throwable
        postError(feedViewModel.videoFeedResource, it.message.orEmpty())
    }
}
