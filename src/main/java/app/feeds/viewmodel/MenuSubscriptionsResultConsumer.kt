/*
 * Success callback that casts each emitted value to MenuSubscriptions and reports it on
 * menuSubscriptionsResource; a value of another type throws ClassCastException.
 */
package app.feeds.viewmodel

import ads.postSuccess
import gr.melmerix.domain.models.menu.MenuSubscriptions
import io.reactivex.rxjava3.functions.Consumer

internal class MenuSubscriptionsResultConsumer(private val menuSubscriptionsViewModel: MenuSubscriptionsViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val it = value as MenuSubscriptions
        postSuccess(menuSubscriptionsViewModel.menuSubscriptionsResource, it)
    }
}
