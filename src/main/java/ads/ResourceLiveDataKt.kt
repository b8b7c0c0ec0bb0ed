package ads

import androidx.lifecycle.MutableLiveData
import gr.melmerix.data.resourses.Resource
import gr.melmerix.data.resourses.ResourceState

/**
 * Error keeps the data already held, so the screen can still show it. It is null if nothing was
 * set yet.
 */
fun <T> MutableLiveData<Resource<T>>.postError(message: String?) {
    with(Resource<T>(ResourceState.ERROR, data = value?.data, message = message)){
        postValue(this@with)
    }
}
fun <T> MutableLiveData<Resource<T>>.postLoading() {
    with(Resource<T>(ResourceState.LOADING, data = value?.data)){
        postValue(this@with)
    }
}
fun <T> MutableLiveData<Resource<T>>.postSuccess(data: T) {
    // Success always carries the new data with a false second argument.
    postValue(Resource(ResourceState.SUCCESS, false, data))
}
