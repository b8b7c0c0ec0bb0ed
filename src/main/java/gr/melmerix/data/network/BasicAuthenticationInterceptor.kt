/*
 * Rebuilds each request passing through this shared interceptor object, adding an Authorization
 * header from getBasicAuthCredentials, then proceeds. Because addHeader appends, any Authorization
 * header already on the request is kept. A separate function returns a pair of strings for web
 * views.
 */
package gr.melmerix.data.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object BasicAuthenticationInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request: Request
        run {
            val requestBuilder = original.newBuilder()
            requestBuilder.addHeader("Authorization", getBasicAuthCredentials())
            request = requestBuilder.build()
        }


        return chain.proceed(request)
    }
}

internal fun getBasicAuthCredentials(): String {
    return ""
}

fun getBasicAuthCredentialsForWebView(): Pair<String, String>? {
    return Pair(
        "",
        ""
    )
}
