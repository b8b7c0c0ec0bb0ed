// Stand-in for Firebase JobDispatcher's GooglePlayDriver (no registry here serves the library): the context that jobs' services are started in.
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver {
    final Context mContext;

    public GooglePlayDriver(Context context) {
        mContext = context.getApplicationContext();
    }
}
