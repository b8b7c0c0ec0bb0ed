// Stands in for the push SDK's missing PushNotificationManagerImpl (outside code that can't be had): stores the pushes that FcmMessageListenerService passes on, hands them to PushBroadcastReceiver, and reports opened ones and the FCM token to the SDK's server.
package com.wellevik.push;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.wellevik.AbstractModuleManager;
import com.wellevik.WelleVikController;
import com.wellevik.debug.Logger;
import com.wellevik.debug.Tag;
import com.wellevik.exceptions.WelleVikError;
import com.wellevik.models.DeepPushNotification;
import com.wellevik.models.PushNotification;
import com.wellevik.models.PushNotificationPayload;
import com.wellevik.models.RichPushNotification;
import com.wellevik.models.WebPushNotification;
import com.wellevik.tasks.NetworkTask;
import com.wellevik.utils.JsonParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

public class PushNotificationManagerImpl extends AbstractModuleManager {
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (FcmMessageListenerService.ACTION_TOKEN_REFRESH.equals(intent.getAction())) {
                getController().getSyncManager().syncGcmToken();
            } else {
                @SuppressWarnings("unchecked")
                HashMap<String, String> data = (HashMap<String, String>) intent.getSerializableExtra(FcmMessageListenerService.EXTRAS_FCM_BUNDLE);
                onPushReceived(context, data);
            }
        }
    };

    @Override
    public void onAttach(WelleVikController controller) {
        super.onAttach(controller);
        IntentFilter filter = new IntentFilter(FcmMessageListenerService.ACTION_PUSH_RECEIVED);
        filter.addAction(FcmMessageListenerService.ACTION_TOKEN_REFRESH);
        LocalBroadcastManager.getInstance(controller.getApplicationContext()).registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDetach(WelleVikController controller) {
        LocalBroadcastManager.getInstance(controller.getApplicationContext()).unregisterReceiver(mReceiver);
        super.onDetach(controller);
    }

    /** A message with a "pma" block (its gcm, pma and user values are JSON) is stored and received; any other is passed on as it is. */
    private void onPushReceived(Context context, HashMap<String, String> data) {
        Intent intent = new Intent(context, PushBroadcastReceiver.class);
        if (data.containsKey("pma")) {
            JsonObject payload = new JsonObject();
            try {
                for (String block : new String[]{"gcm", "pma", "user"}) {
                    if (data.get(block) != null) {
                        payload.add(block, com.google.gson.JsonParser.parseString(data.get(block)));
                    }
                }
            } catch (JsonParseException e) {
                Logger.log(Tag.PUSH, "Push payload is not JSON.", e);
                return;
            }
            ContentValues values = new ContentValues();
            values.put("payload", payload.toString());
            intent.putExtra(PushBroadcastReceiver.EXTRAS_ACTION, PushBroadcastReceiver.ACTION_RECEIVE)
                    .putExtra(PushBroadcastReceiver.EXTRAS_NOTIFICATION_ID, db().insert("notifications", null, values));
        } else {
            intent.putExtra(PushBroadcastReceiver.EXTRAS_ACTION, PushBroadcastReceiver.ACTION_RECEIVE_NON_PMA)
                    .putExtra(PushBroadcastReceiver.EXTRAS_NOTIFICATION_DATA, data);
        }
        context.sendBroadcast(intent);
    }

    public PushNotificationPayload getRawPushNotificationPayload(long id) {
        try (Cursor cursor = db().rawQuery("SELECT payload FROM notifications WHERE id = ?", new String[]{String.valueOf(id)})) {
            return cursor.moveToFirst() ? JsonParser.getGson().fromJson(cursor.getString(0), PushNotificationPayload.class) : null;
        }
    }

    public PushNotification getPushNotificationById(long id) {
        PushNotificationPayload payload = getRawPushNotificationPayload(id);
        if (payload == null) {
            return null;
        } else if (payload.getRichPushUrl() != null) {
            return new RichPushNotification(id, payload);
        } else if (payload.getWebUrl() != null) {
            return new WebPushNotification(id, payload);
        } else if (payload.getDeepLink() != null) {
            return new DeepPushNotification(id, payload);
        }
        return new PushNotification(id, payload);
    }

    public void markAsOpened(long id) {
        ContentValues values = new ContentValues();
        values.put("opened", 1);
        db().update("notifications", values, "id = ?", new String[]{String.valueOf(id)});
        getController().getSyncManager().syncPushNotificationReports();
    }

    /** Reports each opened notification that carries a sending key once. */
    public boolean syncPushNotificationReports() {
        try (Cursor cursor = db().rawQuery("SELECT id FROM notifications WHERE opened = 1 AND reported = 0", null)) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                PushNotificationPayload payload = getRawPushNotificationPayload(id);
                String sendingKey = payload.getPma() != null ? payload.getPma().getSendingKey() : null;
                if (sendingKey != null) {
                    NetworkTask.send(getController().getNetworkManager().getSendingsResource()
                            .reportOpened(sendingKey, getController().getDeviceManager().getDeviceKey()));
                }
                ContentValues values = new ContentValues();
                values.put("reported", 1);
                db().update("notifications", values, "id = ?", new String[]{String.valueOf(id)});
            }
            return true;
        } catch (WelleVikError e) {
            Logger.log(Tag.PUSH, "Could not report opened notifications.", e);
            return false;
        }
    }

    public boolean syncGcmToken() {
        try {
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            NetworkTask.send(getController().getNetworkManager().getDevicesResource()
                    .sendToken(getController().getDeviceManager().getDeviceKey(), Collections.singletonMap("token", token)));
            return true;
        } catch (WelleVikError | ExecutionException | InterruptedException | IllegalStateException e) {
            Logger.log(Tag.PUSH, "Could not send the FCM token.", e);
            return false;
        }
    }

    private SQLiteDatabase db() {
        return getController().getDatabaseManager().getWritableDatabase();
    }
}
