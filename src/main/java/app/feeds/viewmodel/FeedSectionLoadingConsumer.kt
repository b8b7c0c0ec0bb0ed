/*
 * Subscribe callback that expects the subscription Disposable and marks the FeedViewModel's
 * feedResource as loading.
 */
package app.feeds.viewmodel

import ads.postLoading
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class FeedSectionLoadingConsumer(private val feedViewModel: FeedViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val d = value as Disposable
        postLoading(feedViewModel.feedResource)
    }
}
