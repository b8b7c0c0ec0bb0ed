// Stand-in for Firebase JobDispatcher's JobParameters (no registry here serves the library): what a job's service is told of the job.
package com.firebase.jobdispatcher;

/**
 * A class here; the real JobParameters is an interface.
 */
public class JobParameters {
    private final String mTag;

    public JobParameters(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }
}
