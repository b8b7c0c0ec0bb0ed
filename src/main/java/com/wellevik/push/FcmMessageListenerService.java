/*
 * Receives Firebase Cloud Messaging callbacks and forwards them as local broadcasts inside the
 * app. A data message becomes an ACTION_PUSH_RECEIVED intent carrying its data map, and a new
 * token becomes an ACTION_TOKEN_REFRESH intent with no extras. Both callbacks initialize the
 * controller first if needed, and both catch and log every exception so that none escapes the
 * service.
 */
package com.wellevik.push;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.wellevik.WelleVikController;
import com.wellevik.debug.Logger;
import com.wellevik.debug.Tag;

import java.util.HashMap;

public class FcmMessageListenerService extends FirebaseMessagingService {
    /**
     * Extra key under which the data map travels as a Serializable HashMap.
     */
    public static final String EXTRAS_FCM_BUNDLE = "EXTRAS_FCM_BUNDLE";
    public static final String ACTION_PUSH_RECEIVED = "com.wellevik.push.intent.PUSH_RECEIVED";
    public static final String ACTION_TOKEN_REFRESH = "com.wellevik.push.intent.TOKEN_REFRESH";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            Logger.d(Tag.PUSH, "Received Push Notification from [" + message.getFrom() + "].");
            // Make sure to initialize SDK first.
            if (!WelleVikController.isInitialized()) {
                WelleVikController.initialize(getApplicationContext());
            }
            if (message.getData() == null) {
                throw new IllegalArgumentException("Push payload is NULL or empty");
            }
            // Broadcast received push to registered receivers.
            final Intent intent = new Intent(ACTION_PUSH_RECEIVED);
            // The map is copied into a HashMap because putExtra needs a Serializable, while
            // getData() is typed only as Map.
            intent.putExtra(EXTRAS_FCM_BUNDLE, new HashMap<>(message.getData()));
            LocalBroadcastManager
                .getInstance(getApplicationContext())
                .sendBroadcast(intent);
        } catch (Exception e) {
            Logger.log(Tag.PUSH, "Failed broadcasting Push Notification.", e);
        }
    }

    @Override
    public void onNewToken(String token) {
        try {
            Logger.d(Tag.PUSH, "GCM token needs to be refreshed.");
            if (!WelleVikController.isInitialized()) {
                WelleVikController.initialize(getApplicationContext());
            }
            // Broadcast received GCM token refresh to registered receivers.
            final Intent intent = new Intent(ACTION_TOKEN_REFRESH);
            LocalBroadcastManager
                .getInstance(getApplicationContext())
                .sendBroadcast(intent);
        } catch (Exception e) {
            Logger.log(Tag.PUSH, "Failed broadcasting GCM token refresh.", e);
        }
    }
}
