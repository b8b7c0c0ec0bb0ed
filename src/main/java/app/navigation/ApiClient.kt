/*
 * Holds one process-wide Retrofit setup for the API. init builds a single OkHttpClient with
 * 30-second connect and read timeouts and three interceptors. It then builds a Retrofit base that
 * tries the scalar converter before a lenient Gson converter. Each read of apiService derives a
 * new Retrofit from that base with the URL returned by serverUrl, so all of them share the same
 * OkHttpClient.
 */
package app.navigation

import app.api.ApiService

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import gr.melmerix.data.network.serverUrl

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

object ApiClient {
    private val retrofit: Retrofit
    // Built for the server set now (melmerix.server), the same client each time.
    val apiService: ApiService
        get() = retrofit.newBuilder().baseUrl(serverUrl("https://api.example/")).build().create<ApiService>(ApiService::class.java)
    val tokenInterceptor: TokenRefreshInterceptor
    val apiInterceptor: ApiInterceptor

    init {
        tokenInterceptor = TokenRefreshInterceptor()
        apiInterceptor = ApiInterceptor()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
        // BASIC level logs only request lines and statuses; the bearer token is redacted besides.
        loggingInterceptor.redactHeader("Authorization")

        // Interceptors run in the order they are added. The token interceptor wraps the other two,
        // so a retried request passes through apiInterceptor and logging again.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(apiInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()

        val gson = GsonBuilder().setLenient().create()
        val apiBaseUrl = serverUrl("https://api.example/")
        retrofit = Retrofit.Builder()
            .baseUrl(apiBaseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }
}
