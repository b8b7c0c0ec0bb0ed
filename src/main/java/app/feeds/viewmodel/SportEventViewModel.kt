/*
 * Holds sportEventResource, which the kind-based consumers fill. Its public disposables container
 * is disposed in onCleared, so anything added afterwards is disposed at once.
 */
package app.feeds.viewmodel

import repository.SportEventRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.sportevent.SportEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SportEventViewModel(val repository: SportEventRepository) : ViewModel() {

    val sportEventResource = MutableLiveData<Resource<SportEvent>>()
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

}
