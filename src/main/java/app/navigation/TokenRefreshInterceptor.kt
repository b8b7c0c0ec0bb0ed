/*
 * Retries a request once after a 401. On that status it reads the stored refresh token and calls
 * the refresh endpoint synchronously through ApiClient.apiService. It then saves the returned
 * token pair in preferences and resends the original request with a Bearer header.
 */
package app.navigation

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

import gr.melmerix.App

class TokenRefreshInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val originalRequest = realChain.request()

        var response = realChain.proceed(originalRequest)

        // Any other status, or a refresh response that is not successful, returns the first
        // response unchanged.
        if (!response.isSuccessful && response.code == 401) {

            val refreshToken = App.instance.preferences.getString("refreshtoken", "")

            val tokenResponse = ApiClient.apiService
                .refreshToken("refresh_token", refreshToken!!)
                .execute()

            if (tokenResponse.raw().isSuccessful) {
                val newToken = tokenResponse.body()

                // If the body is empty, the stored tokens stay as they were, but the retry still
                // runs with whatever token is stored.
                if (newToken != null) {
                    // Save the new token
                    val editor = App.instance.preferences.edit()
                    editor.putString("token", newToken.token)
                    editor.putString("refreshtoken", newToken.refreshToken)
                    editor.commit()
                }

                // Retry the original request with the new token
                val newRequest = originalRequest.newBuilder()
                    .header("Authorization", "Bearer " + App.instance.preferences.getString("token", ""))
                    .build()

                // The rejected response must be closed before the request is sent again
                response.close()
                response = realChain.proceed(newRequest)
            }
        }

        return response
    }
}
