// Stands in for the push SDK's missing DeepPushNotification (outside code that can't be had): a push notification, one that opens its deep_link.
package com.wellevik.models;

public class DeepPushNotification extends PushNotification {
    public DeepPushNotification(long id, PushNotificationPayload payload) {
        super(id, payload);
    }

    public String getLink() {
        return getPayload().getDeepLink();
    }
}
