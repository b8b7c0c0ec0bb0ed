package gr.melmerix.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * 100 * 1000000 = 100,000,000 bytes (decimal, not 100 MiB), computed as Int and then widened.
 */
const val cacheSize = (100 * 1000000).toLong()
/**
 * Read by retrofitClient; reading it before createNetworkClient assigns it throws
 * UninitializedPropertyAccessException.
 */
lateinit var myCache: Cache

/**
 * The server for a URL the code gives: the system property "melmerix.server" (a base URL such as
 * http://127.0.0.1:8080/) stands for every server of the app when it is set.
 */
fun serverUrl(url: String): String = System.getProperty("melmerix.server") ?: url

fun createNetworkClient(context: Context, baseUrl: String): Retrofit {
    val cacheDir = context.cacheDir
    // Must be assigned before retrofitClient runs, because the builder reads myCache. Every client
    // shares the one Cache of the directory: two caches on one directory overwrite each other.
    if (!::myCache.isInitialized || myCache.directory != cacheDir) {
        myCache = Cache(cacheDir, cacheSize)
    }

    return retrofitClient(context, serverUrl(baseUrl))
}

// Currently adds nothing to the builder
private fun OkHttpClient.Builder.addBasicAuthInterceptor() = this

// Currently adds nothing to the builder
private fun OkHttpClient.Builder.addLoggingInterceptor() = this

private fun getUnsafeOkHttpClient(): OkHttpClient.Builder {
    try {
        // Use the platform's default trust manager so that certificate chains are validated
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory fall back to the platform's default trust store.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers

        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustManagers, SecureRandom())
        // Create an ssl socket factory backed by the default trust manager
        val sslSocketFactory = sslContext.socketFactory
        val builder = OkHttpClient.Builder()
        // Assumes the first trust manager is an X509TrustManager; any failure is rethrown as
        // RuntimeException.
        builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
        return builder
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}

/**
 * False when the service, active network or its capabilities are missing, or when the transport is
 * not wifi, cellular or ethernet.
 */
private fun isInternetAvailable(context: Context): Boolean {
    var result = false
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    connectivityManager?.let {
        it.getNetworkCapabilities(connectivityManager.activeNetwork)?.apply {
            result = when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }
    }

    return result
}

private fun retrofitClient(context: Context, baseUrl: String): Retrofit {

    // Marks network responses as cacheable for five minutes
    val onlineInterceptor = Interceptor { chain ->

        val response = chain.proceed(chain.request())
        val maxAge = 300
        response.newBuilder()
            .header("Cache-Control", "public, max-age=$maxAge")
            .removeHeader("Pragma")
            .build()
    }

    // Serves cached responses up to a week old when there is no connectivity
    val offlineInterceptor = Interceptor { chain ->
        var request = chain.request()

        if (!isInternetAvailable(context)) {
            // 60 * 60 * 24 * 7 = 604,800 seconds.
            val maxStale = 60 * 60 * 24 * 7
            // With only-if-cached and no stored entry, OkHttp returns a 504 response instead of
            // using the network.
            request = request.newBuilder().header(
                "Cache-Control",
                "public, only-if-cached, max-stale=$maxStale"
            ).removeHeader("Pragma").build()
        }

        chain.proceed(request)
    }

    val build = Retrofit.Builder()

        .baseUrl(baseUrl)

    // Order matters. The offline interceptor is an application interceptor, so it rewrites the
    // request before the cache lookup. The online one is a network interceptor, so its header is
    // in place before the response is stored.
    val clientBuilder = getUnsafeOkHttpClient()
        .cache(myCache)
        .addBasicAuthInterceptor()
        .addInterceptor(offlineInterceptor)
        .addNetworkInterceptor(onlineInterceptor)
        .addLoggingInterceptor()
        .connectTimeout(120, TimeUnit.SECONDS)
        .callTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .pingInterval(120, TimeUnit.SECONDS)

    build.client(clientBuilder.build())

    // Lenient parsing accepts JSON that strict Moshi would reject.
    build.addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()).asLenient())
    build.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
    return build.build()

}
