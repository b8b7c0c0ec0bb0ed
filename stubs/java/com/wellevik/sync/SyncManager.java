// Stands in for the push SDK's missing SyncManager (outside code that can't be had): what SyncManagerImpl schedules.
package com.wellevik.sync;

public interface SyncManager {
    void fetchApplicationChannels();

    void syncSubscribedChannels();

    void syncTags();

    void syncDeviceInfo();

    void syncPushNotificationReports();

    void syncGcmToken();

    void syncAll();

    void cancelAll();
}
