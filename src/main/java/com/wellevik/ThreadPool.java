package com.wellevik;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ExecutorService wrapper to control shutting down and resuming.
 */
public class ThreadPool {

    // Number of threads to keep in thread pool.
    private final static int THREAD_COUNT = 6;

    /**
     * Created lazily. It is set back to null by terminateAll so a later call builds a new pool.
     */
    private static ExecutorService sExecutorService;

    private ThreadPool() {

    }

    public static synchronized ExecutorService getExecutorService() {
        if (sExecutorService == null) {
            sExecutorService = Executors.newFixedThreadPool(THREAD_COUNT);
        }

        return sExecutorService;
    }

    public static synchronized void terminateAll() {
        if (sExecutorService != null) {
            // Interrupts running work and drops queued work. The pool cannot be reused after this.
            sExecutorService.shutdownNow();
            sExecutorService = null;
        }
    }
}
