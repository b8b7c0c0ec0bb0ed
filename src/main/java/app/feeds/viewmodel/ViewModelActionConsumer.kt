/*
 * Acts as an RxJava callback chosen by kind: kind 0 expects the subscription Disposable and marks
 * an ArticleViewModel's article as loading, and any other kind reports a Menu as success on a
 * MenuViewModel.
 */
package app.feeds.viewmodel

import ads.postLoading
import ads.postSuccess
import androidx.lifecycle.ViewModel
import gr.melmerix.domain.models.menu.Menu
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ViewModelActionConsumer(
    private val viewModel: ViewModel,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val d = value as Disposable
                postLoading((viewModel as ArticleViewModel).articleResource)
            }
            else -> {
                val it = value as Menu
                postSuccess((viewModel as MenuViewModel).menuResource, it)
            }
        }
    }
}
