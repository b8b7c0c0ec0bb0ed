// Stands in for the push SDK's missing DeviceManager (outside code that can't be had): registers the device with the SDK's server and keeps its key and details in SharedPreferences.
package com.wellevik;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.wellevik.debug.Logger;
import com.wellevik.debug.Tag;
import com.wellevik.exceptions.PmaDeviceDeletedError;
import com.wellevik.exceptions.WelleVikError;
import com.wellevik.tasks.NetworkTask;
import com.wellevik.utils.DeviceUtils;
import com.wellevik.utils.PackageUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DeviceManager extends AbstractModuleManager {
    private static final String KEY_DEVICE = "device_key";
    private static final String KEY_DETAILS_SENT = "details_sent";
    private static final String KEY_LAST_UPDATED = "last_updated";

    private SharedPreferences mPreferences;

    @Override
    public void onAttach(WelleVikController controller) {
        super.onAttach(controller);
        mPreferences = controller.getApplicationContext().getSharedPreferences("com.wellevik.device", Context.MODE_PRIVATE);
    }

    /** The application's keys at the SDK's server: system properties "wellevik.applicationKey" and "wellevik.limitedApiKey". */
    public String getApplicationKey() {
        return System.getProperty("wellevik.applicationKey");
    }

    public String getLimitedApiKey() {
        return System.getProperty("wellevik.limitedApiKey");
    }

    /** The SDK's server: the system property "melmerix.server" that stands for the app's servers; null when unset. */
    public String getBaseApiUrl() {
        String url = System.getProperty("melmerix.server");
        return url == null || url.endsWith("/") ? url : url + "/";
    }

    public String getDeviceKey() {
        return mPreferences.getString(KEY_DEVICE, null);
    }

    public String getAlias() {
        return mPreferences.getString("alias", null);
    }

    public String getIdentifier() {
        return mPreferences.getString("identifier", null);
    }

    public Date getLastUpdatedDate() {
        long time = mPreferences.getLong(KEY_LAST_UPDATED, 0);
        return time == 0 ? null : new Date(time);
    }

    public boolean tryRefreshDeviceKey() {
        if (getDeviceKey() != null) {
            return true;
        }
        try {
            JsonObject reply = NetworkTask.send(getController().getNetworkManager().getDevicesResource().register(details()));
            mPreferences.edit().putString(KEY_DEVICE, reply.getAsJsonObject("data").get("key").getAsString()).apply();
            return true;
        } catch (WelleVikError | IllegalStateException | NullPointerException e) {
            Logger.log(Tag.GENERAL, "Could not register the device.", e);
            return false;
        }
    }

    public boolean tryRefreshDeviceDetails() {
        return mPreferences.getBoolean(KEY_DETAILS_SENT, false) || syncDeviceInfo();
    }

    public boolean syncDeviceInfo() {
        try {
            NetworkTask.send(getController().getNetworkManager().getDevicesResource().sendDetails(getDeviceKey(), details()));
            mPreferences.edit().putBoolean(KEY_DETAILS_SENT, true)
                    .putLong(KEY_LAST_UPDATED, System.currentTimeMillis()).apply();
            return true;
        } catch (PmaDeviceDeletedError e) {
            notifyDeviceDeletedFromServer();
            return false;
        } catch (WelleVikError e) {
            Logger.log(Tag.GENERAL, "Could not send the device's details.", e);
            return false;
        }
    }

    /** The device registers again on the next sync, and its tags are sent anew. */
    public void notifyDeviceDeletedFromServer() {
        mPreferences.edit().remove(KEY_DEVICE).remove(KEY_DETAILS_SENT).apply();
        ((TagManagerImpl) getController().getTagManager()).notifyTagsToResync();
    }

    private Map<String, String> details() {
        Map<String, String> details = new HashMap<>();
        details.put("os_version", DeviceUtils.getAndroidVersionRelease());
        details.put("device_model", DeviceUtils.getModel());
        details.put("device_manufacturer", DeviceUtils.getManufacturer());
        details.put("timezone", DeviceUtils.getTimeZone());
        details.put("language", DeviceUtils.getLocale());
        details.put("app_version", PackageUtils.getAppVersion(getController().getApplicationContext()));
        details.put("pma_version", getController().getVersion());
        return details;
    }
}
