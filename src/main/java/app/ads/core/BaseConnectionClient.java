/*
 * Abstract ConnectionClient subclass that adds nothing; its constructor passes the timeout, both
 * callbacks, the context and the looper unchanged to ConnectionClient.
 */
package app.ads.core;

import android.content.Context;
import android.os.Looper;

import app.ads.connection.ConnectionClient;

public abstract class BaseConnectionClient extends ConnectionClient {

    public BaseConnectionClient(int timeout, ConnectionClient.ConnectionCallbacks callback, ConnectionClient.ConnectionFailedListener errorCallback, Context context, Looper looper) {
        super(timeout, callback, errorCallback, context, looper);
    }
}
