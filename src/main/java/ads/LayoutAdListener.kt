/*
 * An ad listener that acts on the given LinearLayout through visible() when a banner loads, and
 * only logs when loading fails.
 */
package ads

import android.util.Log
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class LayoutAdListener(
    private val layout: LinearLayout
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("Ads", "Custom Log: On video activity Ad failed to load")
    }

    override fun onAdLoaded() {
        layout.visible()
        Log.d("Ads", "Custom Log: On video activity Ad loaded")
    }
}
