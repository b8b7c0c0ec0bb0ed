package app.network

import gr.melmerix.notificationhub.models.ErrorModel
import gr.melmerix.notificationhub.models.InstallationId

class CallbackAdapter(private val onResult: (InstallationId?, ErrorModel?) -> Unit) : ApiClient.ApiCallback<Any> {
    override fun onSuccess(data: Any) {
        // Any body that is not an InstallationId throws ClassCastException here.
        onResult(data as InstallationId, null)
    }
    override fun onError(exception: ErrorModel) {
        onResult(null, exception)
    }
}
