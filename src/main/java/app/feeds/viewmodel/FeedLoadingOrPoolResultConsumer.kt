/*
 * Acts as an RxJava callback chosen by kind: kind 0 expects the subscription Disposable and marks
 * a FeedViewModel's feed as loading, and any other kind reports a RootElement as success on a
 * PoolViewModel.
 */
package app.feeds.viewmodel

import ads.postLoading
import ads.postSuccess
import androidx.lifecycle.ViewModel
import gr.melmerix.domain.models.models_domain.RootElement
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class FeedLoadingOrPoolResultConsumer(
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
                val it = value as RootElement
                postSuccess((viewModel as PoolViewModel).poolResource, it)
            }
        }
    }
}
