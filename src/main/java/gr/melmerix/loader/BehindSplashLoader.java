/*
 * Background startup task run through GlobalLoader. It compares the current version code with the
 * last saved one; when they differ, it clears the image loader's disk cache and saves the new
 * code. It then calls Static.clearCashe and returns true.
 */
package gr.melmerix.loader;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

import gr.melmerix.Save;
import gr.melmerix.Static;

public class BehindSplashLoader extends GlobalLoader<Boolean> {
    long init_timestamp;

    public BehindSplashLoader(Context context, long time) {
        super(context);

        init_timestamp = time;
    }

    @Override
    protected Boolean tryLoadInBackground() throws Exception {
        // A version code of -1 skips both the disk cache wipe and the save below.
        int latest_version_name = Static.getVersionCode();
        int last_saved_version = Save.getLastSavedVersion(getContext());

        // run some check if valid
        if (latest_version_name != -1) {
            // clear the image disk cache if version changed
            if (latest_version_name != last_saved_version) {

                ImageLoader.getInstance().clearDiskCache();
                Save.setLastSavedVersion(getContext(), latest_version_name);
            }
        }

        Static.clearCashe(getContext());
        return true;
    }
}
