/*
 * Acts as an RxJava callback chosen by kind: kind 0 reports a Throwable's message as an error on a
 * FeedViewModel's feedResource, and any other kind marks a SportEventViewModel's resource as
 * loading.
 */
package app.feeds.viewmodel

import ads.postError
import ads.postLoading
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class FeedErrorOrLoadingConsumer(
    private val viewModel: ViewModel,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        // If kind does not match the viewModel or value passed in, the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val it = value as Throwable
                postError((viewModel as FeedViewModel).feedResource, it.message.orEmpty())
            }
            else -> {
                val d = value as Disposable
                postLoading((viewModel as SportEventViewModel).sportEventResource)
            }
        }
    }
}
