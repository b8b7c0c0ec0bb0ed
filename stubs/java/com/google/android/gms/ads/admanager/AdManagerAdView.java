package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' AdManagerAdView (play-services-ads-lite, not served here): a
 * plain container that the app's layouts and bindings can hold where a banner goes. It shows no ad.
 */
public class AdManagerAdView extends FrameLayout {
  public AdManagerAdView(Context context) {
    super(context);
  }

  public AdManagerAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
