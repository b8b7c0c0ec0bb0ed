/*
 * View model exposing a menu-subscriptions Resource. Writers post into menuSubscriptionsResource,
 * while observers get only the read-only menuSubscriptions view of the same object. disposables
 * collects Rx subscriptions for this model's lifetime.
 */
package app.feeds.viewmodel

import repository.MenuSubscriptionsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.menu.MenuSubscriptions
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The screen loads through repository.api itself; the MenuSubscriptions consumers post into
 * menuSubscriptionsResource, which the screen observes as menuSubscriptions.
 */
class MenuSubscriptionsViewModel(val repository: MenuSubscriptionsRepository) : ViewModel() {

    val menuSubscriptionsResource = MutableLiveData<Resource<MenuSubscriptions>>()
    val menuSubscriptions: LiveData<Resource<MenuSubscriptions>> get() = menuSubscriptionsResource
    val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposing on clear stops pending Rx work from posting into LiveData after the screen is
        // gone.
        disposables.dispose()
        super.onCleared()
    }

}
