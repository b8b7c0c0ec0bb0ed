// Stands in for the push SDK's missing LogManager (outside code that can't be had): keeps the latest network log lines in memory.
package com.wellevik;

import java.util.ArrayDeque;
import java.util.Deque;

public class LogManager {
    private static final int MAX_LOGS = 100;

    private final Deque<String> mNetworkLogs = new ArrayDeque<>();

    public synchronized void addNetworkLog(String message) {
        if (mNetworkLogs.size() == MAX_LOGS) {
            mNetworkLogs.removeFirst();
        }
        mNetworkLogs.addLast(message);
    }
}
