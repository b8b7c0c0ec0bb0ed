/*
 * Error callback that casts the value to Throwable and reports its message on
 * menuSubscriptionsResource, using an empty string when the message is null.
 */
package app.feeds.viewmodel

import ads.postError
import io.reactivex.rxjava3.functions.Consumer

internal class MenuSubscriptionsErrorConsumer(private val menuSubscriptionsViewModel: MenuSubscriptionsViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val it = value as Throwable
        postError(menuSubscriptionsViewModel.menuSubscriptionsResource, it.message.orEmpty())
    }
}
