/*
 * Applies a connectivity value on the main thread: it updates the monitor's isConnected and calls
 * its listener only when the value differs from the previous one.
 */
package app.analytics.utils;

import app.util.Utils;

public final class NetworkCallbackRunnable implements Runnable {

  public final ConnectivityReceiver.NetworkCallbackMonitor.Callback callback;
  public final boolean isConnected;

  public NetworkCallbackRunnable(ConnectivityReceiver.NetworkCallbackMonitor.Callback callback, boolean isConnected) {
    this.callback = callback;
    this.isConnected = isConnected;
  }

  @Override
  public void run() {
    // Fails fast off the main thread; the read-compare-write sequence below relies on running
    // there.
    Utils.assertMainThread();
    ConnectivityReceiver.NetworkCallbackMonitor monitor = callback.getMonitor();
    boolean wasConnected = monitor.isConnected;
    monitor.isConnected = isConnected;
    if (wasConnected != isConnected) {
      monitor.listener.onConnectivityChanged(isConnected);
    }
  }
}
