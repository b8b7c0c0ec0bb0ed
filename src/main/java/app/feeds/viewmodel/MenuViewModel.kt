/*
 * Holds the menu state in menuResource, which the kind-based consumers fill, and disposes its
 * subscriptions when the view model is cleared.
 */
package app.feeds.viewmodel

import repository.MenuRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.menu.Menu
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MenuViewModel(val menuRepository: MenuRepository) : ViewModel(){

    val menuResource = MutableLiveData<Resource<Menu>>()
    /**
     * Read-only view of the same LiveData, so observers cannot set it.
     */
    val menu: LiveData<Resource<Menu>> get() = menuResource
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

}
