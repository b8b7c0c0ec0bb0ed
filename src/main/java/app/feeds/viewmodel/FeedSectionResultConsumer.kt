/*
 * Success callback that casts each emitted value to RootElement and reports it on feedResource; a
 * value of any other type throws ClassCastException.
 */
package app.feeds.viewmodel

import ads.postSuccess
import gr.melmerix.domain.models.models_domain.RootElement
import io.reactivex.rxjava3.functions.Consumer

internal class FeedSectionResultConsumer(private val feedViewModel: FeedViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val it = value as RootElement
        postSuccess(feedViewModel.feedResource, it)
    }
}
