// Stand-in for the Google Mobile Ads SDK (no registry serves it here): the older SDK's publisher
// banner view, which the older screens use (see BaseAdView for what loading does).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
    public PublisherAdView(Context context) {
        super(context, null);
    }

    /**
     * Empty lists are kept here, unlike the SDK, which throws IllegalArgumentException.
     */
    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }
}
