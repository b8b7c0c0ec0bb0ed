/*
 * Shows the splash layout while a BehindSplashLoader runs, then opens the main screen one second
 * after the loader delivers its result. The creation timestamp is handed to the loader. A Handler
 * holds the delayed navigation, and onDestroy clears it so a destroyed splash does not launch the
 * main screen.
 */
package gr.melmerix.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import gr.melmerix.Open;
import gr.melmerix.R;
import gr.melmerix.loader.BehindSplashLoader;

public class SplashActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Boolean>{
    public static final String TAG = "SplashActivity";

    private long init_timestamp = 0;

    boolean alive=true;
    private Handler handler = new Handler();

    private static final String LOG_TAG = "SplashActivity";

    private static final int LOADER_ID = -674892106;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Captured before the loader is requested, because onCreateLoader passes it to the loader.
        init_timestamp = System.currentTimeMillis();
        // An existing loader with this id is restarted so a new one is built with the fresh
        // timestamp; otherwise it is created for the first time.
        if (getSupportLoaderManager().getLoader(LOADER_ID) != null) {
            getSupportLoaderManager().restartLoader(LOADER_ID, null, this);
        }
        else
            getSupportLoaderManager().initLoader(LOADER_ID, null, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending navigation so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    private void goToNextScreen() {
        // The one-second delay runs after every load result; the Boolean value from the loader is
        // not checked.
        handler.postDelayed(() -> {
            //open the main activity
            Open.openMain(SplashActivity.this);

            // close current splash activity
            finish();
            alive=false;
        }, 1000);
    }

    @Override
    public Loader<Boolean> onCreateLoader(int id, Bundle args) {
        return new BehindSplashLoader(this, init_timestamp);
    }

    @Override
    public void onLoadFinished(Loader<Boolean> loader, Boolean isActionFinished) {
        // Only reacts to this activity's own loader id.
        if (loader.getId() == LOADER_ID) {
            goToNextScreen();
        }
    }

    @Override
    public void onLoaderReset(Loader<Boolean> loader) {
        // do nothing.
    }
}
