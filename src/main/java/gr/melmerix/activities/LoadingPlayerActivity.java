/*
 * Hands an incoming link off to an external viewer and closes itself. It reads one of three extras
 * from the intent. A connection URL or a video URL is opened at once. An article id is first
 * resolved to the article's video URL on a background task and then opened. Either way the
 * activity finishes itself after the hand-off or after the lookup fails.
 */
package gr.melmerix.activities;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import gr.melmerix.Open;
import gr.melmerix.R;
import gr.melmerix.Static;
import gr.melmerix.network.AsyncTask;
import gr.melmerix.network.ResponseData;
import gr.melmerix.parse.json.feed.Entry;
import gr.melmerix.parse.json.feed.Feed;

public class LoadingPlayerActivity extends BaseActivity {
    private static final int HAS_URL = 0;
    private static final int HAS_VIDEO_URL = 1;
    private static final int HAS_ARTICLE_ID = 2;

    /**
     * Holds whichever extra was found; the background task later overwrites it with the resolved
     * video URL.
     */
    private String URL;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts as HAS_URL, and each fallback lookup overwrites the mode, so the mode names the
        // last extra tried. For example, with only an article id present, both URL lookups return
        // null and the mode ends as HAS_ARTICLE_ID.
        int bundleUrl = HAS_URL;
        setContentView(R.layout.activity_loading_player);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            URL = b.getString("gr.melmerix.EXTRA_CONNECTION_URL");
            if(URL == null){
                URL = b.getString("gr.melmerix.EXTRA_VIDEO_URL");
                bundleUrl = HAS_VIDEO_URL;
            }
            if(URL == null){
                URL = b.getString("gr.melmerix.EXTRA_ARTICLE_ID");
                bundleUrl = HAS_ARTICLE_ID;
            }
            if(URL == null){
                finish();
            }
        }
        switch(bundleUrl){
            case HAS_URL:
                Open.openExternal(this, URL);
                finish();
                break;
            case HAS_VIDEO_URL:
                Open.openExternal(this, URL);
                finish();
                break;
            case HAS_ARTICLE_ID:
                // An article id is not a link, so it must be resolved off the main thread before
                // anything can be opened; the task finishes the activity itself.
                new DownloadFile(URL).execute();
                break;
        }
    }
    private class DownloadFile extends AsyncTask<String, Integer, String> {
        private final String articleId;
        /**
         * The id arrives through the constructor and execute() is called with no arguments, so
         * doInBackground ignores its params.
         */
        public DownloadFile(String articleId){
            super();
            this.articleId = articleId;
        }
        @Override
        protected String doInBackground(String... params) {
            // The empty default makes any missing step count as failure: no article URL, no
            // response, no feed or no single entry all return "". onPostExecute reports that as a
            // network error.
            String result = "";
            String articleURL = Static.getInArticleURL(articleId);
            if(articleURL != null && articleURL.trim().length()>0){
                ResponseData data = Static.downloadData(articleURL);
                if(data!=null) {
                    Feed feed = data.getFeed();
                    if (feed != null) {
                        Entry entry = feed.getSingleEntry();
                        if (entry != null) {
                            String URL = entry.getVideoURL();
                            result = URL;
                        }
                    }
                }
            }
            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // no results
            if(result == null || result.length() < 1){
                // Covers both the empty default from doInBackground and a null video URL on the
                // entry.
                Toast.makeText(LoadingPlayerActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
            }
            // redirect
            else{

                URL = result;
                Open.openExternal(LoadingPlayerActivity.this, URL);
            }

            // close current activity
            LoadingPlayerActivity.this.finish();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setFormat(PixelFormat.RGBA_8888);
    }
}
