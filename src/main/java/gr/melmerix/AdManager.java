/*
 * Builds Google Publisher banner views in code and requests their ads. createBanner empties the
 * container and makes the new banner its only child, and replaceBanner uses the old banner's
 * parent as that container, so the old view is dropped. loadBanner sends a plain request, after
 * the size and ad unit are set.
 */
package gr.melmerix;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * The older screens' banners.
 */
public class AdManager {

    /**
     * A banner of that size and ad unit, put into the container in place of what it held.
     */
    public static PublisherAdView createBanner(ViewGroup container, AdSize size, String adUnitId) {
        PublisherAdView adView = new PublisherAdView(container.getContext());
        adView.setAdSizes(size);
        adView.setAdUnitId(adUnitId);
        container.removeAllViews();
        container.addView(adView);
        return adView;
    }

    /**
     * A new banner of that size and ad unit in the place of the old one.
     */
    public static PublisherAdView replaceBanner(PublisherAdView old, AdSize size, String adUnitId) {
        // The old banner must still be attached, since its parent is cast to ViewGroup and filled
        // anew.
        return createBanner((ViewGroup) old.getParent(), size, adUnitId);
    }

    public static void loadBanner(PublisherAdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
