/*
 * Holds two Context helpers. One fills a string resource with arguments and parses the result as
 * compact HTML. The other reports whether the active network has Wi-Fi, cellular or Ethernet
 * transport.
 */
package ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

fun getFormattedHtml(context: Context, @StringRes id: Int, vararg args: Any): Spanned {
    // The arguments are substituted with String.format before HTML parsing, so any markup inside
    // an argument is parsed too.
    return HtmlCompat.fromHtml(context.getString(id).format(*args), HtmlCompat.FROM_HTML_MODE_COMPACT)
}

@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    connectivityManager?.let {
        val activeNetwork = it.activeNetwork
        val networkCapabilities = it.getNetworkCapabilities(activeNetwork)
        // Gives false when there is no active network or its capabilities are null.
        return networkCapabilities?.let { capabilities ->
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    }
    // Reached only when the connectivity service is unavailable.
    return false
}
