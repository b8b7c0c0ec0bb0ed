// Stand-in for Firebase JobDispatcher's RetryStrategy (no registry here serves the library): the back-off of a job that asks to be retried.
package com.firebase.jobdispatcher;

public class RetryStrategy {
    /** 30 s, doubled on each retry, at most an hour. */
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy(30, 3600);

    private final int mInitial;
    private final int mMaximum;

    private RetryStrategy(int initial, int maximum) {
        mInitial = initial;
        mMaximum = maximum;
    }

    /**
     * Always exponential here; the real class also offers DEFAULT_LINEAR.
     */
    long backoffMillis(int retries) {
        return Math.min((long) mInitial << Math.min(retries, 20), mMaximum) * 1000L;
    }
}
