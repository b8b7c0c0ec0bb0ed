/*
 * Acts as an RxJava callback chosen by kind: kind 0 treats the value as a RootElement and reports
 * success on an ArticleViewModel, and any other kind reports a Throwable's message as an error on
 * a MenuViewModel.
 */
package app.feeds.viewmodel

import ads.postError
import ads.postSuccess
import androidx.lifecycle.ViewModel
import gr.melmerix.domain.models.models_domain.RootElement
import io.reactivex.rxjava3.functions.Consumer

internal class ArticleResultConsumer(
    private val viewModel: ViewModel,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val it = value as RootElement
                postSuccess((viewModel as ArticleViewModel).articleResource, it)
            }
            else -> {
                val it = value as Throwable
                postError((viewModel as MenuViewModel).menuResource, it.message.orEmpty())
            }
        }
    }
}
