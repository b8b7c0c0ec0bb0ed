/*
 * Runs one sync job handed over by the job dispatcher and chooses the work by the job's tag. Each
 * run first makes sure the controller exists, then refreshes the device key and device details,
 * and only then calls the sync method for that tag on the channel, tag, device or push manager.
 * The tag constants are package-visible, so SyncManagerImpl schedules with the same strings that
 * are matched here.
 */
package com.wellevik.sync;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.SimpleJobService;
import com.wellevik.ChannelManagerImpl;
import com.wellevik.DeviceManager;
import com.wellevik.WelleVikController;
import com.wellevik.TagManagerImpl;
import com.wellevik.debug.Logger;
import com.wellevik.debug.Tag;
import com.wellevik.exceptions.PmaDatabaseError;
import com.wellevik.exceptions.PmaNetworkError;
import com.wellevik.exceptions.PmaNotInitializedError;
import com.wellevik.exceptions.WelleVikError;
import com.wellevik.push.PushNotificationManagerImpl;

public class SyncService extends SimpleJobService {
    private static final Tag TAG = Tag.GENERAL;

    /**
     * Each value must stay distinct and match a case in onRunJob; an unknown tag ends the run as a
     * failure with retry.
     */
    static final String TAG_SYNC_DEVICE_INFO = "SYNC_DEVICE_INFO";
    static final String TAG_SYNC_PUSH_REPORTS = "SYNC_PUSH_REPORTS";
    static final String TAG_SYNC_GCM_TOKEN = "SYNC_GCM_TOKEN";
    static final String TAG_SYNC_TAGS = "TAG_SYNC_TAGS";
    static final String TAG_SYNC_SUBSCRIBED_CHANNELS = "SYNC_SUBSCRIBED_CHANNELS";
    static final String TAG_FETCH_APPLICATION_CHANNELS = "FETCH_APPLICATION_CHANNELS";

    private WelleVikController mWelleVikController;

    @Override
    public int onRunJob(JobParameters jobParameters) {
        String tag = jobParameters.getTag();

        try {
            // Stores the controller in the field that the helper getters read, so it has to run
            // before any of them.
            acquireController();

            // Both prerequisites run before the switch; if either returns false, the requested
            // sync is skipped and the job is reported for retry.
            if (!getDeviceManager().tryRefreshDeviceKey()) {
                throw new PmaNetworkError("Cannot perform sync without valid Device Key.");
            }

            if (!getDeviceManager().tryRefreshDeviceDetails()) {
                throw new PmaNetworkError("Cannot perform sync without sending first Device details.");
            }

            boolean result;

            switch (tag) {
                case TAG_FETCH_APPLICATION_CHANNELS:
                    result = getChannelManager().syncApplicationChannels();
                    break;
                case TAG_SYNC_SUBSCRIBED_CHANNELS:
                    result = getChannelManager().syncSubscribedChannels();
                    break;
                case TAG_SYNC_TAGS:
                    result = getTagManager().syncTags();
                    break;
                case TAG_SYNC_DEVICE_INFO:
                    result = getDeviceManager().syncDeviceInfo();
                    break;
                case TAG_SYNC_PUSH_REPORTS:
                    result = getPushNotificationManager().syncPushNotificationReports();
                    break;
                case TAG_SYNC_GCM_TOKEN:
                    result = getPushNotificationManager().syncGcmToken();
                    break;
                default:
                    // Being a WelleVikError, this is caught below, so an unsupported tag is logged
                    // and returns 1.
                    throw new PmaDatabaseError("Sync tag is unsupported [" + tag + "].");
            }

            // 0 = success, 1 = failure with retry
            return result ? 0 : 1;

        } catch (WelleVikError e) {
            // Any WelleVikError ends as a failure with retry, including the not-initialized
            // error from getController.
            Logger.log(TAG, "Sync process failed for [" + tag + "].", e);
            return 1;
        }
    }

    private void acquireController() {
        if (!WelleVikController.isInitialized()) {
            // Initializes from the application context when nothing has done so yet, so a job can
            // run even if the app has not set up the controller first.
            WelleVikController.initialize(getApplicationContext());
        }
        mWelleVikController = WelleVikController.getInstance();
    }

    /**
     * WelleVikError is unchecked here, since the helpers below call this without declaring it.
     */
    private WelleVikController getController() throws WelleVikError {
        if (mWelleVikController == null) {
            throw new PmaNotInitializedError();
        }

        return mWelleVikController;
    }

    private DeviceManager getDeviceManager() {
        return getController().getDeviceManager();
    }

    private PushNotificationManagerImpl getPushNotificationManager() {
        // The casts require the controller to return these implementation classes; any other type
        // would throw ClassCastException, which the catch in onRunJob does not handle.
        return ((PushNotificationManagerImpl) getController().getPushNotificationManager());
    }

    private ChannelManagerImpl getChannelManager() {
        return ((ChannelManagerImpl) getController().getChannelManager());
    }

    private TagManagerImpl getTagManager() {
        return ((TagManagerImpl) getController().getTagManager());
    }
}
