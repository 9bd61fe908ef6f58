/*
 * Applies a reported connectivity state on the main thread: it records the new value on the
 * callback's monitor and calls the monitor's listener only when the value actually changed, so
 * repeated reports of the same state are dropped.
 */
package app.core;

import util.Utils;

public class ConnectivityChangeTask implements Runnable {
    public final ConnectivityWatcher.NetworkMonitor.ConnectivityCallback callback;
    public final boolean connected;

    public ConnectivityChangeTask(ConnectivityWatcher.NetworkMonitor.ConnectivityCallback callback, boolean connected) {
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public void run() {
        Utils.assertMainThread();
        // The monitor that owns the callback keeps the last known state and the listener.
        ConnectivityWatcher.NetworkMonitor monitor = callback.monitor;
        boolean wasConnected = monitor.connected;
        monitor.connected = connected;
        if (wasConnected != connected) {
            monitor.listener.onConnectivityChanged(connected);
        }
    }
}
