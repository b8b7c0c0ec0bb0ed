/*
 * When run, it hands the owner's client URL, context, forceRefresh flag and listener to s5.i and
 * calls m() on the result. A NullPointerException is reported through the owner's errorReporter
 * instead of being thrown.
 */
package app.ads.core;

import android.content.Context;

import com.google.android.gms.internal.ads.s5;

public final class SettingsLoadTask implements Runnable {
    public final SettingsOwner owner;
    public final boolean forceRefresh;

    public SettingsLoadTask(SettingsOwner owner, boolean forceRefresh) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        boolean bool = this.forceRefresh;
        SettingsOwner solar = this.owner;
        long timeMillis = System.currentTimeMillis();
        try {
            String clientUrl = solar.clientInfo.clientUrl;
            Context context = solar.context;
            // The application context is preferred, and the owner's own context is used when
            // getApplicationContext returns null.
            Context base = context.getApplicationContext();
            if (base == null) {
                base = context;
            }
            s5.i(base, clientUrl, bool, solar.listener).m();
        } catch (NullPointerException e) {
            // Milliseconds since run began go with the report.
            long elapsed = System.currentTimeMillis() - timeMillis;
            solar.errorReporter.report(2027, elapsed, e);
        }
    }
}
