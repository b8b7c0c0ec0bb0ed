/*
 * Subscribe callback that marks videoFeedResource as loading once the subscription Disposable
 * arrives; a value of any other type throws ClassCastException.
 */
package app.feeds.viewmodel

import ads.postLoading
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class FeedVideoLoadingConsumer(private val feedViewModel: FeedViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val d = value as Disposable
        postLoading(feedViewModel.videoFeedResource)
    }
}
