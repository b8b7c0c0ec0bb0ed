// Stand-in for Firebase JobDispatcher's Trigger (no registry here serves the library): a job's execution window in seconds.
package com.firebase.jobdispatcher;

public class Trigger {
    final int mWindowStart;

    private Trigger(int windowStart) {
        mWindowStart = windowStart;
    }

    /** The job runs once the window opens; its end is not waited for here. */
    public static Trigger executionWindow(int windowStart, int windowEnd) {
        // No range checks here, unlike the real executionWindow.
        return new Trigger(windowStart);
    }
}
