// Stand-in for the Google Mobile Ads SDK (no registry serves it here): the ad view's listener.
package com.google.android.gms.ads;

/**
 * Lacks the real listener's other callbacks, such as onAdClicked.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
