/*
 * Stores the result of an interstitial ad load on the given BaseActivity: a loaded ad goes into
 * its interstitialAd field, and a failure logs the message.
 */
package app.ui.handlers

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Callback for advertisement loading events.
 */
class AdLoadCallback(
    val activity: BaseActivity
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        activity.interstitialAd = ad
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("MainActivity", loadAdError.message)
        // Clearing the field makes a later showInterstitialAd call find null and show nothing.
        activity.interstitialAd = null
    }
}
