/*
 * Turns links and app events into Intents that start the app's screens or an external viewer. Most
 * helpers attach string-keyed extras that the target activity reads back, so a key must be renamed
 * on both sides together. openInternalExtrernalChooser classifies a URL by prefix and dispatches
 * to the other helpers, falling back to openExternal when no id can be parsed. The chooser and
 * openExternal return false once an Intent was started and true when nothing was opened. The
 * feed-based article openers write the feed with Save.cacheFeed and pass only its cache key.
 */
package gr.melmerix;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import gr.melmerix.activities.BaseActivity;
import gr.melmerix.activities.LiveViewerActivity;
import gr.melmerix.activities.LoadingPlayerActivity;
import gr.melmerix.activities.MainActivity;
import gr.melmerix.activities.PreferenceActivity;
import gr.melmerix.activities.SettingsTermsActivity;
import gr.melmerix.activities.WebActivity;
import gr.melmerix.activities.WebViewURLActivity;
import gr.melmerix.activities.WebViewerActivity;
import gr.melmerix.activities.WebViewerPlainActivity;
import gr.melmerix.fragments.BaseFragment;
import gr.melmerix.parse.Parse;
import gr.melmerix.parse.json.feed.Feed;
import gr.melmerix.parse.json.live.Live;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Opens a video, an article, a live match, an external link, a web link or other screens of the app.
 *
 */
public class Open {

    private final static String TAG = "Open";

    /**
     * Strips the app prefix with Static.removeVideoAppString and hands the rest to an external
     * viewer; the success flag is ignored.
     */
    public static void openVideo(Context context, String link) {
        openExternal(context, Static.removeVideoAppString(link));
    }

    public static void openVideoArticle(Context context, String id) {
        Intent i = new Intent(context, LoadingPlayerActivity.class);
        i.putExtra("gr.melmerix.EXTRA_ARTICLE_ID", id);
        context.startActivity(i);
    }

    /**
     * Stores the article id and a loader id derived from it by Static.getArticleIntId. A null
     * bundle is replaced by a new one, which happens with a fresh Intent, because getExtras
     * returns null until an extra is added.
     */
    public static Bundle intentPutExtraArticle(Bundle b, String aid) {
        if (b == null)
            b = new Bundle();
        b.putString("gr.melmerix.EXTRA_ARTICLE_ID", aid);
        b.putInt("gr.melmerix.EXTRA_LOADER_ID", Static.getArticleIntId(aid));
        return b;
    }

    public static void openArticle(Context context, String link) {
        String mlink = Static.removeArticleAppString(link);
        Intent i = new Intent(context, WebViewerActivity.class);
        i.putExtras(Open.intentPutExtraArticle(i.getExtras(), mlink));
        // NEW_TASK allows starting from a non-Activity context such as the application context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void openArticle(BaseFragment fragment, Feed feed, int position, int id, int string_res, int icon_res, boolean is_news_feed) {

        // Works on a new Feed built from the given one; clearAdvertorials returns the position
        // remapped for the cleaned list, and that remapped value is what gets sent.
        Feed f = new Feed(feed);
        position = f.clearAdvertorials(position);

        // The feed must be cached under id before the viewer starts, because the viewer receives
        // only the "feed.cache" key and not the feed.
        Save.cacheFeed(fragment.getActivity(), id, f);

        Intent i = new Intent(fragment.getActivity(), WebViewerActivity.class);
        i.putExtra("feed.cache", id);
        i.putExtra("position", position);
        i.putExtra("gr.melmerix.EXTRA_LOADER_ID", id);
        i.putExtra("gr.melmerix.EXTRA_STRING_ID", string_res);
        i.putExtra("resourse_icon_id", icon_res);
        i.putExtra("gr.melmerix.EXTRA_need_result", true);
        i.putExtra("news_feed", is_news_feed);
        // Request code 200 routes the viewer's result back to this fragment's onActivityResult.
        fragment.startActivityForResult(i, 200);
    }

    /**
     * Unlike the fragment overload, the feed is cached as given, without removing advertorials,
     * and no result is requested.
     */
    public static void openFirstPage(BaseActivity context, Feed feed, int position, int loaderID) {
        Intent i = new Intent(context, WebViewerActivity.class);
        Save.cacheFeed(context, loaderID, feed);
        i.putExtra("feed.cache", loaderID);

        i.putExtra("position", position);

        context.startActivity(i);
    }

    public static void openLive(Context context, ArrayList<Live> lives, int position) {

        Intent i = new Intent(context, LiveViewerActivity.class);
        i.putExtra("live", lives);
        i.putExtra("position", position);

        context.startActivity(i);
    }


    public static void openWeb(Context context, String url, String live) {

        Intent i = new Intent(context, WebActivity.class);
        i.putExtra("live", live);
        i.putExtra("url", url);

        context.startActivity(i);
    }

    public static void openLive(Context context, long id) {

        Intent i = new Intent(context, LiveViewerActivity.class);
        i.putExtra("gr.melmerix.EXTRA_MATCH_ID", id);
        context.startActivity(i);

    }

    public static void openLiveArticle(Context context, String id) {

        Intent i = new Intent(context, LiveViewerActivity.class);
        i.putExtra("gr.melmerix.EXTRA_ARTICLE_ID", id);
        context.startActivity(i);
    }

    public static void openTvProgram(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        i.putExtra("gr.melmerix.EXTRA_LAUNCH_TVPROGRAM", true);
        // SINGLE_TOP with CLEAR_TOP reuses a running MainActivity and delivers this Intent to it
        // instead of creating a second instance.
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }

    public static boolean openInternalExtrernalChooser(Context context, String url) {

        // A null URL returns true without opening anything; otherwise the trimmed URL is tested in
        // a fixed order and the first match wins.
        if (url != null)
            url = url.trim();
        else
            return true;

        boolean b = true;

        // The app's own scheme is checked first so video and article deep links never reach the
        // web checks below.
        if (url.startsWith("sport24://video/")) {
            Open.openVideo(context, url);

            b = false;
        } else if (url.startsWith("sport24://article/")) {

            Open.openArticle(context, url);

            b = false;

        } else if (isArticle(url)) {
            String aid = Parse.articleIdFromURL(url);

            if (!aid.equals("")) {

                openArticle(context, aid);

                b = false;

            } else {
                b = true;
            }

        } else if (url.startsWith("https://www.news-site.example/matchcenter/")) {
            // Parse.matchIdFromURL returns -1 when no match id is found, which sends the URL to
            // the external fallback.
            long mid = Parse.matchIdFromURL(url);
            if (mid != -1) {
                Open.openLive(context, mid);
                b = false;
            } else {
                b = true;

            }
        } else if (url.startsWith("https://www.news-site.example/LiveMatches/")) {
            String aid = Parse.articleIdFromURL(url);
            if (!aid.equals("")) {
                Open.openLiveArticle(context, aid);
                b = false;
            } else {
                b = true;

            }
        } else if (url.startsWith("https://www.news-site.example/TvProgram/")) {
            Open.openTvProgram(context);
            b = false;
        } else if (!Open.isUrlMutlimedia(url)) {
            // Every remaining non-multimedia URL opens in WebActivity with an empty live value, so
            // only multimedia URLs without a parsable article id reach the external fallback.
            Open.openWeb(context, url, "");
            b = false;
        } else {
            // Multimedia URLs that carry an article id go to the video player screen.
            String aid = Parse.articleIdFromURL(url);
            if (!aid.equals("")) {
                Open.openVideoArticle(context, aid);

                b = false;
            } else {
                b = true;
            }
        }

        // Fall back to an external viewer when the link could not be handled internally
        if (b) {
            b = Open.openExternal(context, url);

        }
        return b;
    }

    /**
     * Prefixes that mark an article URL, filled in an instance initializer of an anonymous
     * ArrayList subclass. The serialVersionUID is declared because ArrayList is Serializable.
     * Matching is case-sensitive, so "Sports/" does not match "sports/".
     */
    private final static ArrayList<String> articleTemplates = new ArrayList<String>() {

        private static final long serialVersionUID = -2128365989507200007L;

        {
            add("https://www.news-site.example/year-review/");
            add("https://www.news-site.example/top-guns/");
            add("https://www.news-site.example/football/");
            add("https://www.news-site.example/Paraxena/");
            add("https://www.news-site.example/basket/");
            add("https://www.news-site.example/Sports/");
            add("https://www.news-site.example/tennis/");
            add("https://www.news-site.example/volley/");
            add("https://www.news-site.example/polo/");
            add("https://www.news-site.example/Files/");
            add("https://www.news-site.example/Columns/");
            add("https://www.news-site.example/athlites/");
        }
    };

    private static boolean isArticle(String url) {
        // Linear prefix scan that returns on the first template matching the start of the URL.
        int c = articleTemplates.size();

        for (int i = 0; i < c; i++) {
            if (url.startsWith(articleTemplates.get(i))) {
                return true;
            }
        }
        return false;
    }

    /** Returns false when the link was opened, true otherwise. */
    public static boolean openExternal(Context context, String url) {
        // Starts as true so that any failure leaves the link reported as not opened.
        boolean b = true;

        Intent i;

        try {
            i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(i);

            b = false;
        } catch (ActivityNotFoundException anfe) {
            // ActivityNotFoundException means no installed app handles the URI and the user sees a
            // toast; any other exception also returns true, without a message.
            Toast.makeText(context, R.string.exception_view, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }

        return b;
    }

    public static boolean isUrlMutlimedia(String url) {

        // A null URL counts as not multimedia. Lowercasing with Locale.US keeps the case folding
        // independent of the device language, so any URL containing "/multimedia/" in any case
        // matches, e.g. "/Multimedia/Photos/".
        if (url != null) {
            url = url.trim();

            if (url.toLowerCase(Locale.US).contains("/multimedia/video/"))
                return true;

            if (url.toLowerCase(Locale.US).contains("/multimedia/"))
                return true;
        }
        return false;
    }

    public static void gotoMain(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        // this flag will clear the activities above MainActivity
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }

    public static void openPreferences(Context c) {

        Intent i = new Intent(c, PreferenceActivity.class);
        c.startActivity(i);
    }

    public static void openMain(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        context.startActivity(i);
    }

    public static void openRadio(Context context) {
        openExternal(context, "https://m.news-site.example/sport24radio/player");
    }


    public static void openWebview(Context context, int string_id, String url) {
        Intent i = new Intent(context, WebViewerPlainActivity.class);
        // The string resource id doubles as the loader id, and no result is requested from the
        // viewer.
        i.putExtra("gr.melmerix.EXTRA_STRING_ID", string_id);
        i.putExtra("gr.melmerix.EXTRA_CONNECTION_URL", url);
        i.putExtra("gr.melmerix.EXTRA_LOADER_ID", string_id);
        i.putExtra("gr.melmerix.EXTRA_need_result", false);
        context.startActivity(i);
    }

    public static void openWebviewURL(Context context, String title, String url, int resId, int iconRes) {
        // Defaults to refresh enabled.
        openWebviewURL(context, title, url, resId, iconRes, false);
    }

    public static void openWebviewURL(Context context, String title, String url, int resId, int iconRes, boolean disableRefresh) {
        Intent i = new Intent(context, WebViewURLActivity.class);
        // setFlags replaces all flags with NEW_TASK alone, which allows starting from a
        // non-Activity context.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("gr.melmerix.EXTRA_TITLE", title);
        i.putExtra("gr.melmerix.EXTRA_CONNECTION_URL", url);
        i.putExtra("gr.melmerix.EXTRA_STRING_ID", resId);
        i.putExtra("resourse_icon_id", iconRes);
        i.putExtra("disable_refresh", disableRefresh);
        context.startActivity(i);
    }


    public static void openAbout(Context context) {

        Intent i = new Intent(context, SettingsTermsActivity.class);

        context.startActivity(i);
    }

}
