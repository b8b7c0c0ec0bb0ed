/*
 * Handles a JSON settings response. When isSuccessful is true, it reads appSettingsJson into the
 * runtime's AppSettingsStore under store.lock, and it persists the value and runs the listeners
 * only if the value differs from what the store holds. After that, the success flag goes to
 * callbackHandler.o0, settingsStore.b receives callbackHandler.l(), and PN.b is returned.
 */
package app.ads.core;

import android.content.SharedPreferences;

import app.ads.util.AppSettingsStore;

import com.google.android.gms.internal.ads.AN;
import com.google.android.gms.internal.ads.Ji;
import com.google.android.gms.internal.ads.PN;
import com.google.android.gms.internal.ads.TN;
import com.google.android.gms.internal.ads.bI;
import com.google.android.gms.internal.ads.jI;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsResponseParser implements AN {
    public final jI settingsStore;
    public final bI callbackHandler;

    public SettingsResponseParser(jI settingsStore, bI callbackHandler) {
        this.settingsStore = settingsStore;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public final TN e(Object obj) throws JSONException {
        jI settingsStore = this.settingsStore;
        bI callbackHandler = this.callbackHandler;
        JSONObject response = (JSONObject) obj;
        // A missing isSuccessful counts as failure, so the store is left untouched.
        boolean optBoolean = response.optBoolean("isSuccessful", false);
        if (optBoolean) {
            // getString throws JSONException when appSettingsJson is missing, which ends e before
            // the callbacks run.
            String string = response.getString("appSettingsJson");
            AdsRuntime runtime = AdsRuntime.instance;
            AppSettingsStore store = runtime.settingsProvider.getSettingsStore();
            store.prepare();
            synchronized (store.lock) {
                long currentTimeMillis = System.currentTimeMillis();
                // New settings are stored and announced; unchanged settings only refresh their timestamp.
                if (string != null && !string.equals(store.appSettings.e)) {
                    store.appSettings = new Ji(string, currentTimeMillis);
                    SharedPreferences.Editor editor = store.editor;
                    // With no editor, the new settings are held only in memory and are not written
                    // to SharedPreferences.
                    if (editor != null) {
                        editor.putString("app_settings_json", string);
                        store.editor.putLong("app_settings_last_update_ms", currentTimeMillis);
                        store.editor.apply();
                    }
                    store.applyUpdate();
                    // Listeners run on this thread while store.lock is still held.
                    for (Runnable runnable : (ArrayList<Runnable>) store.listeners) {
                        runnable.run();
                    }
                } else {
                    // Example: when the same JSON arrives twice, the first value is kept and only
                    // appSettings.f moves to the second arrival time.
                    store.appSettings.f = currentTimeMillis;
                }
            }
        }
        callbackHandler.o0(optBoolean);
        settingsStore.b(callbackHandler.l());
        return PN.b;
    }
}
