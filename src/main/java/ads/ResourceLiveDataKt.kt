/*
 * Posts Resource states to a LiveData from any thread. Error and loading carry over the data
 * currently held, so observers keep the last value, while success replaces it.
 */
package ads

import androidx.lifecycle.MutableLiveData
import gr.melmerix.data.resourses.Resource
import gr.melmerix.data.resourses.ResourceState

fun <T> postError(liveData: MutableLiveData<Resource<T>>, message: String?) = with(liveData) {
    with(Resource<T>(ResourceState.ERROR, data = value?.data, message = message)){
        postValue(this@with)
    }
}
fun <T> postLoading(liveData: MutableLiveData<Resource<T>>) = with(liveData) {
    with(Resource<T>(ResourceState.LOADING, data = value?.data)){
        postValue(this@with)
    }
}
fun <T> postSuccess(liveData: MutableLiveData<Resource<T>>, data: T) = with(liveData) {
    postValue(Resource(ResourceState.SUCCESS, false, data))
}
