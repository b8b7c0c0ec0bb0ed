/*
 * OkHttp interceptor that replaces any User-Agent header on every request with the http.agent
 * system property, or with a fixed name when that property is null.
 */
package app.navigation

import okhttp3.Interceptor
import okhttp3.Response

// The user-agent interceptor (App.kt): requests carry the platform's http.agent instead of OkHttp's own.
class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", System.getProperty("http.agent") ?: "NewsApp").build())
}
