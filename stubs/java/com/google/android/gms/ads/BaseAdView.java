// Stand-in for the Google Mobile Ads SDK (no registry serves it here): a banner view. loadAd reports
// to the listener on the main thread: failed when no ad unit or size is set or the device is
// offline, else loaded, and then the view shows a plain labelled placeholder of the first size in
// place of an ad. A view inflated from a layout takes its ad unit and size from the layout's
// ads:adUnitId and ads:adSize attributes, as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    protected AdSize[] adSizes = new AdSize[0];

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String value = attrs.getAttributeValue(i);
                if ("adUnitId".equals(attrs.getAttributeName(i))) {
                    adUnitId = value;
                } else if ("adSize".equals(attrs.getAttributeName(i)) && "BANNER".equals(value)) {
                    adSizes = new AdSize[]{AdSize.BANNER};
                }
            }
        }
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Without an ad unit or a size, this stub reports a failure to the listener, whereas
            // the SDK's loadAd throws IllegalStateException.
            if (adUnitId == null || adUnitId.isEmpty() || adSizes.length == 0) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError("Invalid request: the ad unit and the ad size must be set"));
                }
                return;
            }
            NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError("Network error"));
                }
                return;
            }
            showPlaceholder(adSizes[0]);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    private void showPlaceholder(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText("Ad " + size.getWidth() + "x" + size.getHeight());
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.LTGRAY);
        label.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(label, new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density), Gravity.CENTER));
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
