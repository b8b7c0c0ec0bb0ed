/*
 * Listener for the end of Google Mobile Ads initialization; it does nothing with the
 * InitializationStatus it receives.
 */
package app.model.enums

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Handed to MobileAds.initialize by App; the app starts its ad requests without waiting for it.
 */
class AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
    }
}
