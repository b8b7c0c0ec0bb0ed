/*
 * Acts as an RxJava callback whose role is fixed by kind at construction: kind 0 reports a
 * Throwable as an error on an ArticleViewModel, and any other kind signals loading on a
 * PoolViewModel.
 */
package app.feeds.viewmodel

import ads.postError
import ads.postLoading
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ArticleErrorOrPoolLoadingConsumer(
    private val viewModel: ViewModel,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val it = value as Throwable
                // A Throwable without a message is reported with an empty string.
                postError((viewModel as ArticleViewModel).articleResource, it.message.orEmpty())
            }
            else -> {
                val d = value as Disposable
                postLoading((viewModel as PoolViewModel).poolResource)
            }
        }
    }
}
