// Stand-in for Firebase JobDispatcher's Job and its builder (no registry here serves the library): a one-off job that starts its service when its window opens.
package com.firebase.jobdispatcher;

import android.content.Intent;

public class Job implements Runnable {
    final FirebaseJobDispatcher mDispatcher;
    Class<? extends SimpleJobService> mService;
    String mTag;
    /**
     * Null unless set here; the real builder defaults it to Trigger.NOW, so a job built without
     * one fails in mustSchedule.
     */
    Trigger mTrigger;
    boolean mReplaceCurrent;
    RetryStrategy mRetryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;
    int mRetries;

    Job(FirebaseJobDispatcher dispatcher) {
        mDispatcher = dispatcher;
    }

    @Override
    public void run() {
        FirebaseJobDispatcher.JOBS.remove(mTag);
        FirebaseJobDispatcher.RUNNING.put(mTag, this);
        mDispatcher.mDriver.mContext.startService(new Intent(mDispatcher.mDriver.mContext, mService)
                .putExtra(SimpleJobService.EXTRA_TAG, mTag));
    }

    public static class Builder {
        private final Job mJob;

        Builder(FirebaseJobDispatcher dispatcher) {
            mJob = new Job(dispatcher);
        }

        public Builder setService(Class<? extends SimpleJobService> service) {
            mJob.mService = service;
            return this;
        }

        public Builder setTag(String tag) {
            mJob.mTag = tag;
            return this;
        }

        /** Jobs here are one-off. */
        public Builder setRecurring(boolean recurring) {
            return this;
        }

        /** Pending jobs live as long as the process here. */
        public Builder setLifetime(int lifetime) {
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            mJob.mTrigger = trigger;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            mJob.mReplaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            mJob.mRetryStrategy = retryStrategy;
            return this;
        }

        /** The job runs whatever the network; its own calls fail and ask for a retry without one. */
        public Builder setConstraints(int... constraints) {
            return this;
        }

        public Job build() {
            // No validation here, unlike the real build(), which rejects an invalid job.
            return mJob;
        }
    }
}
