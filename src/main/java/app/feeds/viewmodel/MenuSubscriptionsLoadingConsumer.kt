/*
 * Subscribe callback that expects the subscription Disposable and marks menuSubscriptionsResource
 * as loading; any other value type throws ClassCastException.
 */
package app.feeds.viewmodel

import ads.postLoading
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class MenuSubscriptionsLoadingConsumer(private val menuSubscriptionsViewModel: MenuSubscriptionsViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val d = value as Disposable
        postLoading(menuSubscriptionsViewModel.menuSubscriptionsResource)
    }
}
