/*
 * Persists three kinds of data. A feed is Java-serialized into a cache file named after its loader
 * id, so one screen can write it and another can read it back into its own Feed and then remove
 * the file. Each read article is a key in its own preferences file, holding the time it was
 * marked, so old ones can be pruned by time. A separate preferences file holds the last app
 * version, or -1 when none was stored.
 */
package gr.melmerix;

import android.content.Context;
import android.content.SharedPreferences;

import gr.melmerix.parse.json.feed.Feed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * The app's caches: a feed handed to another screen (one file per loader id), the articles already
 * read (id and time of reading) and the last app version that ran.
 */
public class Save {
    private static final String PREFS_ARTICLES = "articles_cache";
    private static final String PREFS_SAVE = "save";
    private static final String KEY_LAST_VERSION = "last_saved_version";

    private static File feedFile(Context context, int id) {
        // Loader id 3 maps to the file feed_3 in the cache directory, which the system may clear,
        // so a cached feed can be gone by the time it is read.
        return new File(context.getCacheDir(), "feed_" + id);
    }

    public static boolean cacheFeed(Context context, int id, Feed feed) {
        // Any failure, including a feed that can't be serialized, comes back as false rather than
        // being thrown; the stream is closed either way.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(feedFile(context, id)))) {
            out.writeObject(feed);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Replaces the content of the given feed with the cached one; false if there is none.
     */
    public static boolean readCachedFeed(Context context, int id, Feed feed) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(feedFile(context, id)))) {
            Feed cached = (Feed) in.readObject();
            // The caller's object is refilled in place, so references to it stay valid; it is
            // cleared only after the cached feed was read, so a missing or unreadable file leaves
            // it as it was.
            feed.clear();
            feed.addNext(cached);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean removeCache(Context context, int id) {
        // False when the file was not there or could not be deleted.
        return feedFile(context, id).delete();
    }

    private static SharedPreferences articles(Context context) {
        return context.getSharedPreferences(PREFS_ARTICLES, Context.MODE_PRIVATE);
    }

    public static boolean isArticleCashed(Context context, String id) {
        // Only the presence of the key counts here; the stored time matters only to
        // clearArticleCashe.
        return articles(context).contains(id);
    }

    public static void setArticleCashed(Context context, String id) {
        articles(context).edit().putLong(id, System.currentTimeMillis()).apply();
    }

    /**
     * Forgets the articles read before the given time.
     */
    public static void clearArticleCashe(Context context, long before) {
        SharedPreferences prefs = articles(context);
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> article : prefs.getAll().entrySet()) {
            // Entries that are not longs are dropped too; e.g. with before = 1000, an entry of 999
            // is removed and one of 1000 stays.
            if (!(article.getValue() instanceof Long) || (Long) article.getValue() < before) {
                editor.remove(article.getKey());
            }
        }
        // All removals go out in one asynchronous write.
        editor.apply();
    }

    public static int getLastSavedVersion(Context context) {
        return context.getSharedPreferences(PREFS_SAVE, Context.MODE_PRIVATE).getInt(KEY_LAST_VERSION, -1);
    }

    public static void setLastSavedVersion(Context context, int version) {
        context.getSharedPreferences(PREFS_SAVE, Context.MODE_PRIVATE).edit().putInt(KEY_LAST_VERSION, version).apply();
    }
}
