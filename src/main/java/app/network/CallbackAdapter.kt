package app.network

import app.network.model.ApiError
import app.network.model.ApiResponse

class CallbackAdapter(private val onResult: (ApiResponse?, ApiError?) -> Unit) : ApiClient.ApiCallback<Any> {
    override fun onSuccess(data: Any) {
        // Any body that is not an ApiResponse throws ClassCastException here.
        onResult(data as ApiResponse, null)
    }
    override fun onError(exception: ApiError) {
        onResult(null, exception)
    }
}
