/*
 * Turns each request to sync one kind of data into a one-shot job for the Firebase job dispatcher,
 * tagged so that SyncService can pick the matching work when the job runs. onAttach creates the
 * dispatcher and enables SyncService; onDetach cancels all jobs, disables the service and drops
 * the dispatcher. Scheduling therefore only works between those two calls.
 */
package com.wellevik.sync;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.wellevik.AbstractModuleManager;
import com.wellevik.WelleVikController;
import com.wellevik.debug.Logger;
import com.wellevik.debug.Tag;
import com.wellevik.utils.PackageUtils;

public class SyncManagerImpl extends AbstractModuleManager implements SyncManager {
    private static final Tag TAG = Tag.SYNC;

    private FirebaseJobDispatcher mJobDispatcher;

    @Override
    public void onAttach(WelleVikController controller) {
        super.onAttach(controller);

        mJobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(controller.getApplicationContext()));
        enableServicesAndReceivers();
    }

    @Override
    public void onDetach(WelleVikController controller) {
        // Jobs are cancelled while the dispatcher still exists; nulling it first would make
        // cancelAll throw.
        cancelAll();
        disableServicesAndReceivers();

        mJobDispatcher = null;
        super.onDetach(controller);
    }

    @Override
    public void fetchApplicationChannels() {
        sync(SyncService.TAG_FETCH_APPLICATION_CHANNELS);
    }

    @Override
    public void syncSubscribedChannels() {
        sync(SyncService.TAG_SYNC_SUBSCRIBED_CHANNELS);
    }

    @Override
    public void syncTags() {
        sync(SyncService.TAG_SYNC_TAGS);
    }

    @Override
    public void syncDeviceInfo() {
        sync(SyncService.TAG_SYNC_DEVICE_INFO);
    }

    @Override
    public void syncPushNotificationReports() {
        sync(SyncService.TAG_SYNC_PUSH_REPORTS);
    }

    @Override
    public void syncGcmToken() {
        sync(SyncService.TAG_SYNC_GCM_TOKEN);
    }

    @Override
    public void syncAll() {
        // Each kind becomes its own job under its own tag, so each runs and is retried separately.
        fetchApplicationChannels();
        syncSubscribedChannels();
        syncTags();
        syncDeviceInfo();
        syncPushNotificationReports();
        syncGcmToken();
    }

    @Override
    public void cancelAll() {
        mJobDispatcher.cancelAll();
    }

    private void sync(String tag) {
        Logger.i(TAG, "Scheduled synchronization for [" + tag + "].");

        // setReplaceCurrent makes a second request with the same tag replace the pending job
        // instead of adding another, so repeated calls collapse into one run. The trigger allows a
        // start from now up to five seconds later, and failed runs back off exponentially.
        Job job = mJobDispatcher.newJobBuilder()
                .setService(SyncService.class)
                .setTag(tag)
                .setRecurring(false)
                .setLifetime(2)
                .setTrigger(Trigger.executionWindow(0, 5))
                .setReplaceCurrent(true)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setConstraints(2)
                .build();

        // mustSchedule, unlike schedule, throws when the dispatcher refuses the job instead of
        // returning a result code.
        mJobDispatcher.mustSchedule(job);
    }

    private void enableServicesAndReceivers() {
        // A failure to enable is only logged and does not stop attaching.
        if (!PackageUtils.enableService(getController().getApplicationContext(),
                SyncService.class.getCanonicalName())) {

            Logger.e(TAG, "Cannot enable [" + SyncService.class.getCanonicalName() + "].");
        }
    }

    private void disableServicesAndReceivers() {
        if (!PackageUtils.disableService(getController().getApplicationContext(),
                SyncService.class.getCanonicalName())) {

            Logger.e(TAG, "Cannot disable [" + SyncService.class.getCanonicalName() + "].");
        }
    }

}
