/*
 * Loads the pool through the repository's api into poolResource. It signals loading, then success
 * or the error message, and disposes the request when the view model is cleared.
 */
package app.feeds.viewmodel

import ads.postError
import ads.postLoading
import ads.postSuccess
import repository.PoolRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class PoolViewModel(private val poolRepository: PoolRepository) : ViewModel() {

    val poolResource = MutableLiveData<Resource<RootElement>>()
    private val disposables = CompositeDisposable()

    fun loadPool() {
        // The loading signal runs on the io thread because doOnSubscribe sits above subscribeOn;
        // results are not moved to the main thread.
        poolRepository.api.loadPool("example-client", "light")
                .doOnSubscribe { postLoading(poolResource) }
                .subscribeOn(Schedulers.io())
                .subscribe({ postSuccess(poolResource, it) }
                ) { postError(poolResource, it?.message.orEmpty()) }
                .also { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
