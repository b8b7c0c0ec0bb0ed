// Stands in for the push SDK's missing PushNotification (outside code that can't be had): a stored push notification and its payload.
package com.wellevik.models;

public class PushNotification {
    private final long mId;
    private final PushNotificationPayload mPayload;

    public PushNotification(long id, PushNotificationPayload payload) {
        mId = id;
        mPayload = payload;
    }

    public long getId() {
        return mId;
    }

    public PushNotificationPayload getPayload() {
        return mPayload;
    }

    public boolean isSilent() {
        return mPayload.getPma() != null && mPayload.getPma().isSilent();
    }
}
