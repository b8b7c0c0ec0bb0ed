// Stands in for the push SDK's missing RichPushNotification (outside code that can't be had): a push notification, one that opens its rich_url in the SDK's view.
package com.wellevik.models;

public class RichPushNotification extends PushNotification {
    public RichPushNotification(long id, PushNotificationPayload payload) {
        super(id, payload);
    }

    public String getUrl() {
        return getPayload().getRichPushUrl();
    }
}
