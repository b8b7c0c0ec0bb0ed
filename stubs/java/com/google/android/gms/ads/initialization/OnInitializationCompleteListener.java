// Stand-in for the Google Mobile Ads SDK (no registry serves it here): the listener that
// MobileAds.initialize calls back.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
