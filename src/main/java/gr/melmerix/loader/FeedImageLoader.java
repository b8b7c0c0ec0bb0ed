/*
 * Loads a feed from cache slot json_cache and never returns null. The value -666 skips the read
 * and yields an empty Feed. A failed read deletes that slot but still returns the Feed object the
 * read was given.
 */
package gr.melmerix.loader;

import android.content.Context;

import gr.melmerix.Save;
import gr.melmerix.parse.json.feed.Feed;

public class FeedImageLoader extends GlobalLoader<Feed> {
    int json_cache;

    public FeedImageLoader(Context context, int json_cache) {
        super(context);

        this.json_cache = json_cache;
    }

    @Override
    protected Feed tryLoadInBackground() throws Exception {
        Feed fd = null;
        if (json_cache != -666) {
            fd = new Feed();
            boolean read_cached = Save.readCachedFeed(getContext(), json_cache, fd);
            if (!read_cached)
                Save.removeCache(getContext(), json_cache);
        }

        if (fd == null) {
            fd = new Feed();
        }
        return fd;
    }
}
