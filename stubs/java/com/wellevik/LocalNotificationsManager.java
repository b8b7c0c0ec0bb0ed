// Stands in for the push SDK's missing LocalNotificationsManager (outside code that can't be had): shows a push notification with its payload's title and text.
package com.wellevik;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.wellevik.models.PushNotification;
import com.wellevik.models.PushNotificationPayload;

public class LocalNotificationsManager {
    private static final String CHANNEL = "com.wellevik.push";

    private final Context mContext;

    LocalNotificationsManager(Context context) {
        mContext = context;
    }

    /** A tap sends openIntent, a swipe closeIntent. */
    public void displayPushNotification(PushNotification notification, PendingIntent openIntent, PendingIntent closeIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        PushNotificationPayload.Gcm gcm = notification.getPayload().getGcm();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL)
                .setSmallIcon(mContext.getApplicationInfo().icon != 0 ? mContext.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentIntent(openIntent)
                .setDeleteIntent(closeIntent)
                .setAutoCancel(true);
        if (gcm != null) {
            builder.setContentTitle(gcm.getHeader()).setContentText(gcm.getText());
        }
        NotificationManagerCompat.from(mContext).notify((int) notification.getId(), builder.build());
    }
}
