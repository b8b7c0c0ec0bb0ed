/*
 * Error callback for section loads: it casts the value to Throwable and reports its message on
 * feedResource, using an empty string when the message is null.
 */
package app.feeds.viewmodel

import ads.postError
import io.reactivex.rxjava3.functions.Consumer

internal class FeedSectionErrorConsumer(private val feedViewModel: FeedViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val it = value as Throwable
        postError(feedViewModel.feedResource, it.message.orEmpty())
    }
}
