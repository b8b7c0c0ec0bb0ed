// Stands in for the push SDK's missing WelleVikController (outside code that can't be had): the SDK's one instance, which makes and attaches its managers.
package com.wellevik;

import android.content.Context;

import com.wellevik.database.DatabaseManager;
import com.wellevik.exceptions.PmaNetworkError;
import com.wellevik.exceptions.PmaNotInitializedError;
import com.wellevik.network.NetworkManager;
import com.wellevik.push.PushNotificationManagerImpl;
import com.wellevik.sync.SyncManager;
import com.wellevik.sync.SyncManagerImpl;

public class WelleVikController {
    private static final String VERSION = "1.0.0";

    private static WelleVikController sInstance;

    private final Context mContext;
    private final DatabaseManager mDatabaseManager;
    private final DeviceManager mDeviceManager = new DeviceManager();
    private final SyncManagerImpl mSyncManager = new SyncManagerImpl();
    private final TagManagerImpl mTagManager = new TagManagerImpl();
    private final ChannelManagerImpl mChannelManager = new ChannelManagerImpl();
    private final PushNotificationManagerImpl mPushNotificationManager = new PushNotificationManagerImpl();
    private final LocalNotificationsManager mLocalNotificationsManager;
    private final LocationManager mLocationManager;
    private final LogManager mLogManager = new LogManager();
    private NetworkManager mNetworkManager;

    private WelleVikController(Context context) {
        mContext = context;
        mDatabaseManager = new DatabaseManager(context);
        mLocalNotificationsManager = new LocalNotificationsManager(context);
        mLocationManager = new LocationManager(context);
    }

    public static synchronized boolean isInitialized() {
        return sInstance != null;
    }

    /** A controller lives as long as the application that initialised it (each Robolectric test starts a new one). */
    public static synchronized void initialize(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new WelleVikController(context.getApplicationContext());
            for (ModuleManager manager : new ModuleManager[]{sInstance.mDeviceManager, sInstance.mSyncManager,
                    sInstance.mTagManager, sInstance.mChannelManager, sInstance.mPushNotificationManager}) {
                manager.onAttach(sInstance);
            }
        }
    }

    public static synchronized WelleVikController getInstance() {
        if (sInstance == null) {
            throw new PmaNotInitializedError();
        }
        return sInstance;
    }

    public Context getApplicationContext() {
        return mContext;
    }

    public String getVersion() {
        return VERSION;
    }

    /** Made on first use, since it needs the server's address. */
    public synchronized NetworkManager getNetworkManager() {
        if (mNetworkManager == null) {
            if (mDeviceManager.getBaseApiUrl() == null) {
                throw new PmaNetworkError("No server is set (system property melmerix.server).");
            }
            mNetworkManager = new NetworkManager();
            mNetworkManager.onAttach(this);
        }
        return mNetworkManager;
    }

    public DatabaseManager getDatabaseManager() {
        return mDatabaseManager;
    }

    public DeviceManager getDeviceManager() {
        return mDeviceManager;
    }

    public SyncManager getSyncManager() {
        return mSyncManager;
    }

    public TagManager getTagManager() {
        return mTagManager;
    }

    public ChannelManagerImpl getChannelManager() {
        return mChannelManager;
    }

    public PushNotificationManagerImpl getPushNotificationManager() {
        return mPushNotificationManager;
    }

    public LocalNotificationsManager getLocalNotificationsManager() {
        return mLocalNotificationsManager;
    }

    public LocationManager getLocationManager() {
        return mLocationManager;
    }

    public LogManager getLogManager() {
        return mLogManager;
    }
}
