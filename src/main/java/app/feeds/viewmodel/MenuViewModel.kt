package app.feeds.viewmodel

import app.data.repository.MenuRemoteDataSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.menu.Menu
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MenuViewModel(private val menuRepository: MenuRemoteDataSource) : ViewModel(){

    val menuResource = MutableLiveData<Resource<Menu>>()
    private val disposables = CompositeDisposable()

    /**
     * Disposing cancels every subscription added so far, and anything added after this is disposed
     * at once.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

}
