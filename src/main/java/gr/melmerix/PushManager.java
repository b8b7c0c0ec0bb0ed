/*
 * Lazily creates the one PushManager and starts the push SDK with the application.
 */
package gr.melmerix;

import com.wellevik.WelleVikController;

import java.util.List;

/**
 * The app's side of the push SDK: starts it on first use and hands out the device key that the
 * SDK's server gave this device.
 */
public class PushManager {

    public interface OnFetchTeamsCallback {
        void onFetchTeams(List<String> list);
    }

    public interface OnSubscribeTeamsCallback {
        void onSubscribeTeams();
    }

    private static PushManager sInstance;

    public static synchronized PushManager getInstance() {
        if (sInstance == null) {
            sInstance = new PushManager();
        }
        // Runs on every call, not only the first, so SettingsHelper.tags() can call getInstance to
        // have the SDK set up.
        WelleVikController.initialize(App.instance);
        return sInstance;
    }

    public String getDeviceKey() {
        return WelleVikController.getInstance().getDeviceManager().getDeviceKey();
    }
}
