// Stand-in for Firebase JobDispatcher's FirebaseJobDispatcher (no registry here serves the library): schedules jobs on the main looper, one pending job per tag.
package com.firebase.jobdispatcher;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseJobDispatcher {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** The pending job of each tag, and the running one. */
    static final Map<String, Job> JOBS = new ConcurrentHashMap<>();
    static final Map<String, Job> RUNNING = new ConcurrentHashMap<>();

    final GooglePlayDriver mDriver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        mDriver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder(this);
    }

    /**
     * Neither checks nor throws here, unlike the real mustSchedule, which throws
     * ScheduleFailedException when scheduling fails.
     */
    public void mustSchedule(Job job) {
        Job current = JOBS.get(job.mTag);
        if (current != null) {
            if (!job.mReplaceCurrent) {
                return;
            }
            HANDLER.removeCallbacks(current);
        }
        schedule(job, job.mTrigger.mWindowStart * 1000L);
    }

    /**
     * Returns nothing, unlike the real cancelAll, which returns a result code.
     */
    public void cancelAll() {
        for (Job job : JOBS.values()) {
            if (job.mDispatcher == this) {
                HANDLER.removeCallbacks(job);
                JOBS.remove(job.mTag);
            }
        }
    }

    private static void schedule(Job job, long delayMillis) {
        JOBS.put(job.mTag, job);
        HANDLER.postDelayed(job, delayMillis);
    }

    /** Called by the job's service when the job has run; a retry waits unless the tag is pending again. */
    static void finished(String tag, boolean retry) {
        Job job = RUNNING.remove(tag);
        if (job != null && retry && !JOBS.containsKey(tag)) {
            schedule(job, job.mRetryStrategy.backoffMillis(job.mRetries++));
        }
    }
}
