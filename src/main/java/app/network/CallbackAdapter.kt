package app.network

import gr.melmerix.notificationhub.models.ErrorModel as ApiError
import gr.melmerix.notificationhub.models.InstallationId as ApiResponse

class CallbackAdapter(private val onResult: (ApiResponse?, ApiError?) -> Unit) : ApiClient.ApiCallback<Any> {
    override fun onSuccess(data: Any) {
        // Any body that is not an ApiResponse throws ClassCastException here.
        onResult(data as ApiResponse, null)
    }
    override fun onError(exception: ApiError) {
        onResult(null, exception)
    }
}
