/*
 * Handles push-notification intents sent to this app's receiver and picks a path from the
 * EXTRAS_ACTION extra. A receive action shows a local notification, and an open action marks the
 * notification opened and starts an activity chosen by its subtype. Close and non-PMA receipt go
 * to overridable hooks. Each onReceive holds a partial wake lock and a controller reference for
 * its whole run and releases both in finally. The open and close PendingIntents attached to a
 * shown notification target the registered subclass of this receiver, so a later tap or dismissal
 * comes back here with ACTION_OPEN or ACTION_CLOSE and the stored notification ID, which is looked
 * up through the controller's push-notification manager.
 */
package com.wellevik.push;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import com.wellevik.WelleVikController;
import com.wellevik.activities.RichPushActivity;
import com.wellevik.debug.Logger;
import com.wellevik.debug.Tag;
import com.wellevik.exceptions.PmaNotInitializedError;
import com.wellevik.models.DeepPushNotification;
import com.wellevik.models.PushNotification;
import com.wellevik.models.PushNotificationPayload;
import com.wellevik.models.RichPushNotification;
import com.wellevik.models.WebPushNotification;
import com.wellevik.utils.NotificationUtils;
import com.wellevik.utils.PackageUtils;

import java.io.Serializable;
import java.util.HashMap;

public class PushBroadcastReceiver extends BroadcastReceiver {
    private static final Tag TAG = Tag.PUSH;

    /**
     * Set at the start of each onReceive and cleared in its finally block.
     */
    private WelleVikController mWelleVikController;
    /**
     * Recreated on each onReceive and released in finally; the timeout given at acquire bounds how
     * long it can be held otherwise.
     */
    private PowerManager.WakeLock mWakeLock;

    /**
     * These action strings are compared against the EXTRAS_ACTION extra, not against
     * Intent.getAction().
     */
    public static final String ACTION_RECEIVE =
        "com.wellevik.push.intent.RECEIVE";
    public static final String ACTION_RECEIVE_NON_PMA =
        "com.wellevik.push.intent.RECEIVE_NON_PMA";
    public static final String ACTION_OPEN =
        "com.wellevik.push.intent.OPEN";
    public static final String ACTION_CLOSE =
        "com.wellevik.push.intent.CLOSE";
    /**
     * Extra keys carry this class's canonical name as a prefix.
     */
    public static final String EXTRAS_NOTIFICATION_ID =
        PushBroadcastReceiver.class.getCanonicalName() + ".EXTRAS_NOTIFICATION_ID";
    public static final String EXTRAS_NOTIFICATION_DATA =
        PushBroadcastReceiver.class.getCanonicalName() + ".EXTRAS_NOTIFICATION_DATA";
    public static final String EXTRAS_ACTION =
        PushBroadcastReceiver.class.getCanonicalName() + ".EXTRAS_ACTION";

    /**
     * The lock and the controller are acquired before the action is read, so every handler runs
     * with both. Any exception from the dispatch is logged and not rethrown, and finally releases
     * both in every case.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            acquireLock(context);
            acquireController(context);
            // An unknown or missing action matches no branch and is only logged as a warning.
            final String action = intent
                .getExtras()
                .getString(EXTRAS_ACTION);
            if (ACTION_RECEIVE.equals(action)) {
                handlePushNotification(context, intent);
            } else if (ACTION_RECEIVE_NON_PMA.equals(action)) {
                handleNonPmaPushNotification(context, intent);
            } else if (ACTION_OPEN.equals(action)) {
                handleNotificationOpen(context, intent);
            } else if (ACTION_CLOSE.equals(action)) {
                handleNotificationClose(context, intent);
            } else {
                Logger.w(TAG, String.format("Received unknown action [%s].", action));
            }
        } catch (Exception e) {
            Logger.log(TAG, "Push Notification could not be processed.", e);
        } finally {
            releaseController();
            releaseLock();
        }
    }

    /**
     * Returns quietly when the ID is missing or unknown; extractPushNotification has already
     * logged why.
     */
    private void handlePushNotification(Context context, Intent intent) {
        final PushNotification notification = extractPushNotification(intent);
        if (notification == null) {
            return;
        }
        Logger.d(TAG, String.format("Received Push Notification [ID=%d].", notification.getId()));
        onPushNotificationReceived(context, notification);
    }

    /**
     * A missing EXTRAS_NOTIFICATION_DATA extra reaches the hook as null, so overrides must accept
     * a null map.
     */
    private void handleNonPmaPushNotification(Context context, Intent intent) {
        Logger.d(TAG, String.format("Received non PMA Push Notification."));
        Serializable serializable = intent.getSerializableExtra(EXTRAS_NOTIFICATION_DATA);
        HashMap<String, String> map = null;
        if (serializable != null) {
            map = (HashMap<String, String>) serializable;
        }
        onNonPmaPushNotificationReceived(context, map);
    }

    /**
     * Both the notification and its raw payload must be found, otherwise nothing happens. The
     * notification is marked opened before dispatch. The subtype checks run in order, so the plain
     * handler receives any notification that is not rich, web or deep.
     */
    private void handleNotificationOpen(Context context, Intent intent) {
        final PushNotification notification = extractPushNotification(intent);
        final PushNotificationPayload pushNotificationPayload = extractPushNotificationPayload(
            intent);
        if (notification == null || pushNotificationPayload == null) {
            return;
        }
        getController().getPushNotificationManager().markAsOpened(notification.getId());
        if (notification instanceof RichPushNotification) {
            handleRichNotificationOpen(context, (RichPushNotification) notification);
        } else if (notification instanceof WebPushNotification) {
            handleWebNotificationOpen(context, (WebPushNotification) notification);
        } else if (notification instanceof DeepPushNotification) {
            handleDeepLinkNotificationOpen(context, (DeepPushNotification) notification);
        } else {
            handleNormalNotificationOpen(context, notification);
        }
    }

    /**
     * RichPushActivity is started only when exactly one activity resolves this explicit intent,
     * which holds when it is declared in the manifest. The hook runs in either case.
     */
    private void handleRichNotificationOpen(Context context, RichPushNotification notification) {
        Logger.i(TAG, String.format("Rich Push Notification [ID=%d] is opened.", notification.getId()));
        final String url = notification.getUrl();
        final Intent richPushIntent = new Intent(context, RichPushActivity.class);
        richPushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        richPushIntent.putExtra("EXTRA_RICH_PUSH_URL", url);
        if (context.getPackageManager()
            .queryIntentActivities(richPushIntent, 0)
            .size() == 1) {
            context.startActivity(richPushIntent);
        }
        onRichNotificationOpened(context, notification);
    }

    /**
     * Opens the notification URL with ACTION_VIEW in a new task, since a receiver has no activity
     * task of its own, and lets the system pick the handler; no subclass hook is called for this
     * type.
     */
    private void handleWebNotificationOpen(Context context, WebPushNotification notification) {
        Logger.i(TAG, String.format("Web Push Notification [ID=%d] is opened.", notification.getId()));
        final Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        viewIntent.setData(Uri.parse(notification.getUrl()));
        context.startActivity(viewIntent);
    }

    /**
     * Follows the same flow as the web case but uses getLink() instead of getUrl().
     */
    private void handleDeepLinkNotificationOpen(Context context, DeepPushNotification notification) {
        Logger.i(TAG, String.format("Deep Push Notification [ID=%d] is opened.", notification.getId()));
        final Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        viewIntent.setData(Uri.parse(notification.getLink()));
        context.startActivity(viewIntent);
    }

    private void handleNormalNotificationOpen(Context context, PushNotification notification) {
        Logger.i(TAG, String.format("Push Notification [ID=%d] is opened.", notification.getId()));
        onNotificationOpened(context, notification);
    }

    private void handleNotificationClose(Context context, Intent intent) {
        final PushNotification notification = extractPushNotification(intent);
        if (notification == null) {
            return;
        }
        Logger.d(TAG, String.format("Push Notification [ID=%d] is closed.", notification.getId()));
        onNotificationClosed(context, notification);
    }

    /**
     * Default display: silent notifications are skipped. Others get new open and close
     * PendingIntents carrying the notification ID and are shown by the local notifications
     * manager, so an override that replaces this must display the notification itself.
     */
    protected void onPushNotificationReceived(Context context, PushNotification notification) {
        if (!notification.isSilent()) {
            final PendingIntent openIntent = getNotificationOpenIntent(notification.getId());
            final PendingIntent closeIntent = getNotificationCloseIntent(notification.getId());
            getController().getLocalNotificationsManager().displayPushNotification(
                notification,
                openIntent,
                closeIntent
            );
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears any existing task of the app before its launch
     * activity starts, so the user lands on a fresh start screen.
     */
    protected void onNotificationOpened(Context context, PushNotification notification) {
        final Intent intent = PackageUtils.getLaunchIntent(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    protected void onNotificationClosed(Context context, PushNotification notification) {
        // Do not do anything, override this method on demand.
    }

    protected void onRichNotificationOpened(Context context, RichPushNotification notification) {
        // Do not do anything, override this method on demand.
    }

    protected void onNonPmaPushNotificationReceived(Context context, HashMap<String,String> data) {
        // Do not do anything, override this method on demand.
    }

    /**
     * Initializes the controller lazily with the receiver's context, because the broadcast can
     * start the process before anything else has initialized it.
     */
    private void acquireController(Context context) {
        if (!WelleVikController.isInitialized()) {
            WelleVikController.initialize(context);
        }
        this.mWelleVikController = WelleVikController.getInstance();
    }

    private void releaseController() {
        this.mWelleVikController = null;
    }

    /**
     * The lock is not reference-counted, so the single release in releaseLock frees it, and the
     * 60000 ms timeout limits how long it can be held to one minute.
     */
    private void acquireLock(Context context) {
        final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:" + TAG);
        this.mWakeLock.setReferenceCounted(false);
        this.mWakeLock.acquire(60000);
    }

    private void releaseLock() {
        // The lock is null when acquireLock failed before assigning it; in that case a warning is
        // logged instead of releasing.
        if (this.mWakeLock == null) {
            Logger.w(TAG, "No wake lock found to release.");
            return;
        }
        this.mWakeLock.release();
        this.mWakeLock = null;
    }

    /**
     * Throws PmaNotInitializedError when called outside onReceive, because the field is set only
     * between acquireController and releaseController.
     */
    private WelleVikController getController() {
        if (this.mWelleVikController == null) {
            throw new PmaNotInitializedError();
        }
        return this.mWelleVikController;
    }

    /**
     * Each PendingIntent gets a request code from generateNotificationId(). Extras are not part of
     * PendingIntent matching, so two intents with an equal code would share one PendingIntent, and
     * FLAG_UPDATE_CURRENT would overwrite the older notification's ID and action.
     */
    protected final PendingIntent getNotificationOpenIntent(long notificationId) {
        final Intent intent = new Intent(getController().getApplicationContext(), getPushBroadcastReceiverClass());
        intent.putExtra(EXTRAS_NOTIFICATION_ID, notificationId);
        intent.putExtra(EXTRAS_ACTION, ACTION_OPEN);
        return PendingIntent.getBroadcast(
            getController().getApplicationContext(),
            NotificationUtils.generateNotificationId(),
            intent,
            getPendingIntentFlags()
        );
    }

    protected final PendingIntent getNotificationCloseIntent(long notificationId) {
        final Intent intent = new Intent(getController().getApplicationContext(), getPushBroadcastReceiverClass());
        intent.putExtra(EXTRAS_NOTIFICATION_ID, notificationId);
        intent.putExtra(EXTRAS_ACTION, ACTION_CLOSE);
        return PendingIntent.getBroadcast(
            getController().getApplicationContext(),
            NotificationUtils.generateNotificationId(),
            intent,
            getPendingIntentFlags()
        );
    }

    /**
     * FLAG_IMMUTABLE exists from API level 23 (M), and newer Android levels require a mutability
     * flag; older levels get only FLAG_UPDATE_CURRENT.
     */
    private static int getPendingIntentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * An ID of 0 counts as absent because Bundle.getLong returns 0 for a missing key, so 0 can
     * never be used as a notification ID here.
     */
    private PushNotification extractPushNotification(Intent intent) {
        PushNotification notification;
        if (intent.getExtras() == null) {
            Logger.w(TAG, "No extras found.");
            return null;
        }
        final long notificationId = intent
            .getExtras()
            .getLong(EXTRAS_NOTIFICATION_ID);
        if (notificationId == 0) {
            Logger.w(TAG, "No Push Notification ID found at extras.");
            return null;
        }
        notification = getController().getPushNotificationManager().getPushNotificationById(notificationId);
        if (notification == null) {
            Logger.w(TAG, "Push Notification with [ID=" + notificationId + "] does not exist.");
        }
        return notification;
    }

    /**
     * Runs the same extras and ID checks as extractPushNotification but fetches the stored raw
     * payload for the ID.
     */
    private PushNotificationPayload extractPushNotificationPayload(Intent intent) {
        PushNotificationPayload payload;
        if (intent.getExtras() == null) {
            Logger.w(TAG, "No extras found.");
            return null;
        }
        final long notificationId = intent
            .getExtras()
            .getLong(EXTRAS_NOTIFICATION_ID);
        if (notificationId == 0) {
            Logger.w(TAG, "No Push Notification ID found at extras.");
            return null;
        }
        payload = getController().getPushNotificationManager().getRawPushNotificationPayload(notificationId);
        if (payload == null) {
            Logger.w(TAG, "Push Notification with [ID=" + notificationId + "] does not exist.");
        }
        return payload;
    }

    private Class<?> getPushBroadcastReceiverClass() {
        // Find the registered receiver that is a PushBroadcastReceiver or extends it.
        final Class<?> clazz = loadClass(PushBroadcastReceiver.class.getCanonicalName());
        if (clazz == null) {
            return null;
        }
        ActivityInfo[] receivers = PackageUtils.getReceivers(getController().getApplicationContext());
        for (ActivityInfo info : receivers) {
            final Class<?> receiverClass = loadClass(info.name);
            if (receiverClass != null && clazz.isAssignableFrom(receiverClass)) {
                return receiverClass;
            }
        }
        return null;
    }

    /**
     * Class.forName also initializes the class. A ClassNotFoundException is logged and turned into
     * null, while other loading errors pass to the caller.
     */
    private static Class<?> loadClass(final String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (final ClassNotFoundException e) {
            Logger.log(TAG, "Could not load class [" + className + "].", e);
            clazz = null;
        }
        return clazz;
    }
}
