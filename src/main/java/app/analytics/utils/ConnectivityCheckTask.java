/*
 * Re-checks connectivity and writes the result into the monitor's shared isConnected field. Only
 * when that value flips does it log and pass the new value to the main thread for delivery.
 */
package app.analytics.utils;

import android.util.Log;

import app.util.Utils;

public final class ConnectivityCheckTask implements Runnable {

  public final ConnectivityReceiver.LegacyMonitor monitor;

  public ConnectivityCheckTask(ConnectivityReceiver.LegacyMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public void run() {
    // The old value must be read before the overwrite below, because comparing with it is the only
    // way a change is detected.
    final boolean wasConnected = monitor.isConnected;
    monitor.isConnected = monitor.checkConnected();
    if (wasConnected != monitor.isConnected) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "connectivity changed, isConnected: " + monitor.isConnected);
      }
      // The value is captured now, so the listener gets the state seen by this check even if
      // isConnected changes again before the post runs.
      Utils.getMainHandler().post(new ConnectivityNotifyTask(monitor, monitor.isConnected));
    }
  }

  static final String TAG = "ConnectivityMonitor";
}
