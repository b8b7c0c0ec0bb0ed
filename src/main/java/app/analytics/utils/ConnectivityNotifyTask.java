/*
 * Delivers one captured connectivity value to the monitor's listener; ConnectivityCheckTask posts
 * it to the main handler, so the callback runs on that thread.
 */
package app.analytics.utils;

public final class ConnectivityNotifyTask implements Runnable {

  public final boolean isConnected;
  public final ConnectivityReceiver.LegacyMonitor monitor;

  public ConnectivityNotifyTask(ConnectivityReceiver.LegacyMonitor monitor, boolean isConnected) {
    this.monitor = monitor;
    this.isConnected = isConnected;
  }

  @Override
  public void run() {
    monitor.listener.onConnectivityChanged(isConnected);
  }
}
