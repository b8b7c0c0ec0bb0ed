/*
 * Hooks the shared image loader's pause-on-scroll listener onto a list.
 */
package gr.melmerix;

import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

/**
 * Image fetching of the lists: pauses image loading while a list is flung.
 */
public class IFManager {

    public static void initScroller(ListView listView) {
        // With false then true, images keep loading during a plain scroll and pause only during a
        // fling.
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
    }
}
