/*
 * Loads one article through the repository's api and publishes its loading, success or error state
 * into articleResource. It keeps each request's subscription, so clearing the view model cancels
 * it.
 */
package app.feeds.viewmodel

import ads.postError
import ads.postLoading
import ads.postSuccess
import repository.ArticleRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ArticleViewModel(private val articleRepository: ArticleRepository) : ViewModel() {

    val articleResource = MutableLiveData<Resource<RootElement>>()
    val articleLoading = MutableLiveData<Resource<RootElement>>()
    val disposables = CompositeDisposable()

    fun loadArticle(articleID: String) {
        // doOnSubscribe sits above subscribeOn, so the loading signal runs on the io thread.
        // Nothing here switches back to the main thread, so the success and error callbacks also
        // run off it.
        articleRepository.api.loadArticle(articleID, "example-client", "")
                .doOnSubscribe { postLoading(articleResource) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    postSuccess(articleResource, it)
                }) {
                    it?.message.orEmpty().also { message -> postError(articleResource, message) }
                }.also { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

}
