/*
 * Base loader that runs a subclass's tryLoadInBackground on a worker thread and keeps the last
 * non-null result in memory. If the subclass also implements CacheSupport, a fresh result is kept
 * only when isDataValid accepts it; otherwise the cached result replaces it. Each load is
 * bracketed by local ACTION_LOADING broadcasts. An UpdateIntentReceiver, registered on first start
 * and unregistered on reset, turns ACTION_DOWNLOAD_RESULT broadcasts into reloads.
 */
package gr.melmerix.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import gr.valnedor.utils.debug.MyDebug;

/**
 * Abstract loader stuff
 * <p/>
 * Logic:<br>
 * Try loading<br>
 * --Exception >> null<br>
 * --Loaded result<br>
 * ----->Valid?<br>
 * --------->Yes >> Cache it (if not already in memory), Mem it, return result<br>
 * --------->No >> Return cached result
 */
public abstract class GlobalLoader<T> extends AsyncTaskLoader<T> {

    protected static final String TAG = "GlobalLoader";
    protected static boolean debug = false;
    private static final String EXTRAS_IS_LOADING = null;

    /**
     * Set whenever a load throws and never cleared, so it reports the most recent failure even
     * after later successes.
     */
    private Exception           lastException;
    private T                   mData;
    /**
     * Non-null only when the concrete subclass implements CacheSupport, in which case it is this
     * same object, set once in the constructor.
     */
    private CacheSupport<T>     cache;
    private UpdateIntentReceiver<T> mUpdateObserver;


    protected abstract T tryLoadInBackground() throws Exception;

    public GlobalLoader(Context context) {
        super(context);
        if (GlobalLoader.this instanceof CacheSupport) {
            cache = (CacheSupport<T>) this;
        }
    }

    public Exception getLastException() {
        return lastException;
    }

    /**
     * Returns mData
     */
    protected T getMemoryResult() {
        return mData;
    }

    /**
     * Set mData -- assert not null
     */
    protected boolean setMemoryResult(T newdata) {
        // A null argument is ignored and false is returned, so a failed or empty load never wipes
        // the previous result.
        boolean status = false;
        if (newdata != null) {
            mData = newdata;
            status = true;
        }
        return status;
    }

    @Override
    public T loadInBackground() {
        T data = null;
        Intent intent = new Intent("gr.melmerix.ACTION_LOADING");

        try {
            intent.putExtra(EXTRAS_IS_LOADING, true);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

            data = tryLoadInBackground();
            if (cache != null) {
                if (cache.isDataValid(data)) {
                    // valid result, cache it unless it is the one already in memory
                    if (data != mData) {
                        cache.setCacheResult(data);
                    }
                } else {
                    // An invalid result is swapped for the cached one, which may itself be null.
                    data = cache.getCacheResult();
                }
            }
            setMemoryResult(data);

        } catch (Exception e) {
            // Null is returned but mData is left as it was, so the next onStartLoading still
            // delivers the previous result.
            lastException = e;
            data = null;

            if (debug)
                Log.e(TAG, "LAST Exception set '" + e.getMessage() + "'");

        } finally {

            // Sent from finally so the loading-off broadcast follows the loading-on one even when
            // the load throws.
            intent.putExtra(EXTRAS_IS_LOADING, false);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
        return data;
    }

    @Override
    protected void onStartLoading() {
        // The memory result goes out at once, so the caller sees old data while a reload runs.
        if (mData != null) {
            deliverResult(mData);
        }
        // Creating the receiver also registers it, so this check keeps one registration per loader
        // until onReset.
        if (mUpdateObserver == null) {
            mUpdateObserver = new UpdateIntentReceiver<T>(GlobalLoader.this);
        }
        if (takeContentChanged() || mData == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        // Ensure the loader has been stopped.
        onStopLoading();

        if (cache != null) {
            // Hands null to setCacheResult so the subclass cache is reset along with the loader.
            cache.setCacheResult(null);
        }
        if (mUpdateObserver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mUpdateObserver);
            mUpdateObserver = null;
        }
    }

    @Override
    public void deliverResult(T data) {
        if (isStarted()) { // deliver result only if started
            super.deliverResult(data);
        }
    }


    public interface CacheSupport<T> {
        boolean isDataValid(T data);

        T getCacheResult();

        boolean setCacheResult(T data);
    }

    /**
     * Receiver that tells the loader its content has changed
     */
    public static class UpdateIntentReceiver<T> extends BroadcastReceiver {
        final GlobalLoader<T> mLoader;

        public UpdateIntentReceiver(GlobalLoader<T> Loader) {
            mLoader = Loader;

            IntentFilter intentFilter = new IntentFilter("gr.melmerix.ACTION_DOWNLOAD_RESULT");
            LocalBroadcastManager.getInstance(mLoader.getContext()).registerReceiver(UpdateIntentReceiver.this, intentFilter);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (debug) {
                Log.d(TAG, "Update intent receiver, on receive ");
                MyDebug.printIntent(TAG, intent.getExtras());
            }
            // onContentChanged forces a reload when the loader is started; otherwise it sets the
            // flag that takeContentChanged reads in onStartLoading.
            mLoader.onContentChanged();
        }
    }
}
