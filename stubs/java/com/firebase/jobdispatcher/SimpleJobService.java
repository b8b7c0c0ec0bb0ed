// Stand-in for Firebase JobDispatcher's SimpleJobService (no registry here serves the library): runs the started job off the main thread, then reports it done or to be retried.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class SimpleJobService extends Service {
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";
    /** onRunJob's result that asks for a retry. */
    private static final int RESULT_FAIL_RETRY = 1;

    public abstract int onRunJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String tag = intent != null ? intent.getStringExtra(EXTRA_TAG) : null;
        if (tag == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            boolean retry = true;
            try {
                retry = onRunJob(new JobParameters(tag)) == RESULT_FAIL_RETRY;
            } finally {
                FirebaseJobDispatcher.finished(tag, retry);
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, unlike the real JobService, whose onBind returns the binder the driver
        // uses to start jobs.
        return null;
    }
}
