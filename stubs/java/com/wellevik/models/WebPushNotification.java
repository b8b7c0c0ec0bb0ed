// Stands in for the push SDK's missing WebPushNotification (outside code that can't be had): a push notification, one that opens its url in a browser.
package com.wellevik.models;

public class WebPushNotification extends PushNotification {
    public WebPushNotification(long id, PushNotificationPayload payload) {
        super(id, payload);
    }

    public String getUrl() {
        return getPayload().getWebUrl();
    }
}
