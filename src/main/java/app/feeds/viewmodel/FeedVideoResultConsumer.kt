/*
 * Success callback that casts the emitted value to VideoRootElement and reports it on
 * videoFeedResource; values of other types throw ClassCastException.
 */
package app.feeds.viewmodel

import ads.postSuccess
import gr.melmerix.domain.models.models_domain.VideoRootElement
import io.reactivex.rxjava3.functions.Consumer

internal class FeedVideoResultConsumer(private val feedViewModel: FeedViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val it = value as VideoRootElement
        postSuccess(feedViewModel.videoFeedResource, it)
    }
}
