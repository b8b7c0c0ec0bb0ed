/*
 * Turns a Retrofit InstallationId response into CallbackAdapter calls: a successful response with
 * a body goes to onSuccess, and an error status or failure goes to onError with an ApiError from
 * ApiClient.parseModelMessages.
 */
package app.network

import gr.melmerix.notificationhub.models.InstallationId
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback(private val callback: CallbackAdapter) : Callback<InstallationId> {


    override fun onResponse(call: Call<InstallationId>, response: Response<InstallationId>) {
        if (response.isSuccessful) {
            // A successful response with a null body calls neither callback method.
            response.body()?.let {
                callback.onSuccess(it)
            }
        } else {

            callback.onError(ApiClient.parseModelMessages(response.errorBody()))
        }
    }

    override fun onFailure(call: Call<InstallationId>, t: Throwable) {
        // The throwable is dropped and no body is passed for parsing.
        callback.onError(ApiClient.parseModelMessages(null))
    }
}
