/*
 * Decides whether a click may go ahead and forwards a click URL either to adConfig or to
 * clickConfig's URL templates. isClickBlocked and handleClick test the same enabling condition,
 * adConfig's b().m flag or clickConfig.a, so they agree on when a click is acted on.
 */
package app.ads.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.Eg;
import com.google.android.gms.internal.ads.Wh;

import java.util.Collections;
import java.util.List;

public final class ClickTracker {
    @Nullable
    public final Wh adConfig;
    public final Eg clickConfig;
    public final Context context;
    public boolean clickedFlag;

    public ClickTracker(Context context, @Nullable Wh adConfig) {
        this.context = context;
        this.adConfig = adConfig;
        this.clickConfig = new Eg(Collections.emptyList(), false);
    }

    public final boolean isClickBlocked() {
        Wh ad = this.adConfig;
        // True when neither enabling condition holds, or whenever clickedFlag is set, whatever the
        // conditions are.
        return (ad == null || !ad.b().m) && !this.clickConfig.a || this.clickedFlag;
    }

    public final void handleClick(@Nullable String clickUrl) {
        Eg config = this.clickConfig;
        Wh ad = this.adConfig;
        if (ad != null && ad.b().m || config.a) {
            String url = clickUrl == null ? "" : clickUrl;
            // When adConfig exists, only it receives the click, and the templates are skipped even
            // if clickConfig.a is also true.
            if (ad != null) {
                ad.m0(url, null, 3);
            } else if (config.a) {
                List templates = config.b;
                if (templates != null) {
                    // Each template receives the encoded click URL in place of its placeholder.
                    for (String template : (List<String>) templates) {
                        if (!TextUtils.isEmpty(template)) {
                            // For example, template a?u={NAVIGATION_URL} with URL "b c" becomes
                            // a?u=b%20c; a null click URL was already turned into an empty string.
                            String replaced = template.replace("{NAVIGATION_URL}", Uri.encode(url));

                            AdsRuntime.instance.adUtils.openUrl(this.context, "", replaced);
                        }
                    }
                }
            }
        }
    }
}
