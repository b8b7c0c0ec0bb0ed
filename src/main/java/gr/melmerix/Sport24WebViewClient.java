/*
 * Sends every link the WebView tries to follow to Open.openInternalExtrernalChooser instead of
 * loading it in place.
 */
package gr.melmerix;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Sport24WebViewClient extends  WebViewClient{
    private final Context mContext;
    public  Sport24WebViewClient(Context context){
        this.mContext = context;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true cancels the load; a null URL is dropped without opening anything.
        if(null==url) return true;

        Open.openInternalExtrernalChooser(mContext, url);
        return true;
    }
}
