// Stands in for the push SDK's missing NotificationUtils (outside code that can't be had): fresh notification ids and whether the user allows notifications.
package com.wellevik.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationUtils {
    private static final AtomicInteger NEXT_ID = new AtomicInteger((int) (System.currentTimeMillis() & 0xFFFFFFF));

    private NotificationUtils() {
    }

    public static int generateNotificationId() {
        return NEXT_ID.incrementAndGet();
    }

    public static boolean isNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
