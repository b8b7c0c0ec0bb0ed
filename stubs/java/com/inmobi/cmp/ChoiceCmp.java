// Stand-in for the InMobi Choice consent SDK (com.inmobi.cmp, no registry serves it here). It keeps
// the user's choice in the app's preferences and hands the app the callbacks the SDK would:
// startChoice reports the CMP loaded and the stored Google basic consent (denied until the user
// accepts); forceDisplayUI shows a plain Accept/Reject dialog, reported VISIBLE while it shows, then
// the new consent and HIDDEN.
package com.inmobi.cmp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.cmp.core.cmpapi.status.DisplayStatus;
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents;
import com.inmobi.cmp.core.model.portalconfig.GBCConsentValue;
import com.inmobi.cmp.data.model.ChoiceStyle;
import com.inmobi.cmp.model.DisplayInfo;
import com.inmobi.cmp.model.PingReturn;
import com.inmobi.cmp.model.Regulations;

public final class ChoiceCmp {
    private static final String KEY = "choice_cmp_ad_storage";
    private static ChoiceCmpCallback callback;
    private static SharedPreferences preferences;

    private ChoiceCmp() {
    }

    /**
     * packageId, pCode and style go unused in this stub, while the SDK uses them to find the
     * publisher's consent setup and to style its UI.
     */
    public static void startChoice(Application app, String packageId, String pCode, ChoiceCmpCallback cmpCallback, ChoiceStyle style) {
        callback = cmpCallback;
        preferences = app.getSharedPreferences("choice_cmp", Context.MODE_PRIVATE);
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCmpLoaded(new PingReturn());
            callback.onGoogleBasicConsentChange(new GoogleBasicConsents(GBCConsentValue.valueOf(preferences.getString(KEY, GBCConsentValue.DENIED.name()))));
        });
    }

    public static void forceDisplayUI(Activity activity) {
        if (callback == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Privacy consent")
                .setMessage("Allow ad storage and analytics?")
                .setPositiveButton("Accept", (dialog, which) -> choose(GBCConsentValue.GRANTED))
                .setNegativeButton("Reject", (dialog, which) -> choose(GBCConsentValue.DENIED))
                .setCancelable(false)
                .show();
        callback.onCMPUIStatusChanged(new DisplayInfo(DisplayStatus.VISIBLE, "Consent UI shown", Regulations.NA, true));
    }

    private static void choose(GBCConsentValue value) {
        preferences.edit().putString(KEY, value.name()).apply();
        callback.onGoogleBasicConsentChange(new GoogleBasicConsents(value));
        callback.onCMPUIStatusChanged(new DisplayInfo(DisplayStatus.HIDDEN, "Consent UI closed", Regulations.NA, true));
    }
}
