/*
 * RxJava subscribe callback: when a chain is subscribed, it posts a loading state into the view
 * model's menuResource before any result arrives.
 */
package app.feeds.viewmodel

import ads.postLoading
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class MenuLoadingOnSubscribe(private val menuViewModel: MenuViewModel) : Consumer<Disposable> {
    override fun accept(d: Disposable) {
        postLoading(menuViewModel.menuResource)
    }
}
