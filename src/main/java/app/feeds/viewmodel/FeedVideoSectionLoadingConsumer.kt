/*
 * Subscribe callback for video section loads: when it receives the subscription Disposable, it
 * marks videoFeedResource as loading.
 */
package app.feeds.viewmodel

import ads.postLoading
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class FeedVideoSectionLoadingConsumer(private val feedViewModel: FeedViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val d = value as Disposable
        postLoading(feedViewModel.videoFeedResource)
    }
}
