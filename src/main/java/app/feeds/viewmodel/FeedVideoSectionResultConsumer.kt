/*
 * Success callback for video section loads that casts each value to VideoRootElement and reports
 * it as success on videoFeedResource.
 */
package app.feeds.viewmodel

import ads.postSuccess
import gr.melmerix.domain.models.models_domain.VideoRootElement
import io.reactivex.rxjava3.functions.Consumer

internal class FeedVideoSectionResultConsumer(private val feedViewModel: FeedViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val it = value as VideoRootElement
        postSuccess(feedViewModel.videoFeedResource, it)
    }
}
