// Stand-in for the Google Mobile Ads SDK (no registry serves it here): the Ad Manager banner view
// (see BaseAdView for what loading does).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context, null);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty list is kept here and only makes loadAd fail later; the SDK rejects a null or empty
     * list with IllegalArgumentException.
     */
    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void loadAd(AdManagerAdRequest adRequest) {
        super.loadAd(adRequest);
    }
}
