// Stand-in for the Google Mobile Ads SDK (no registry serves it here): an ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            // Carries nothing; the real builder also takes keywords and a content URL.
            return new AdRequest();
        }
    }
}
