/*
 * Holds a Resource of String in placeholderResource and disposes its private subscriptions when
 * cleared. The repository is a plain constructor parameter, not kept as a property.
 */
package app.feeds.viewmodel

import repository.LatestRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gr.melmerix.data.resourses.Resource
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PlaceholderViewModel(configRepository: LatestRepository) : ViewModel(){

    val placeholderResource = MutableLiveData<Resource<String>>()
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

}
