/*
 * Retrofit builds these calls from the annotations. Each returns a Call that the caller must
 * execute or enqueue itself.
 */
package app.api

import gr.melmerix.notificationhub.models.InstallationId
import gr.melmerix.notificationhub.models.NotificationBindingModel
import gr.melmerix.notificationhub.models.TokenModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The push server's API, with the calls the app makes: the OAuth token refresh
 * (TokenRefreshInterceptor) and the device's registration with its notification tags
 * (NotificationPrefs), answered with the installation id.
 */
interface ApiService {
    /**
     * Sends grant_type and refresh_token as a form-encoded body to the token path, which is
     * resolved against the Retrofit base URL.
     */
    @FormUrlEncoded
    @POST("token")
    fun refreshToken(@Field("grant_type") grantType: String, @Field("refresh_token") refreshToken: String): Call<TokenModel>

    /**
     * The model is written as the request body by whichever converter the Retrofit instance has.
     */
    @POST("api/installations")
    fun parseModelMessages(@Body model: NotificationBindingModel): Call<InstallationId>
}
