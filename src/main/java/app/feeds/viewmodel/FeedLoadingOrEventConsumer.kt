/*
 * Acts as an RxJava callback chosen by kind: kind 0 expects the subscription Disposable and marks
 * a FeedViewModel's feedResource as loading, and any other kind reports a SportEvent as success on
 * a SportEventViewModel.
 */
package app.feeds.viewmodel

import ads.postLoading
import ads.postSuccess
import androidx.lifecycle.ViewModel
import gr.melmerix.domain.models.models_domain.sportevent.SportEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class FeedLoadingOrEventConsumer(
    private val viewModel: ViewModel,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val d = value as Disposable
                postLoading((viewModel as FeedViewModel).feedResource)
            }
            else -> {
                val it = value as SportEvent
                postSuccess((viewModel as SportEventViewModel).sportEventResource, it)
            }
        }
    }
}
