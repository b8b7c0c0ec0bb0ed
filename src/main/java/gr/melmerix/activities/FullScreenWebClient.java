/*
 * Shows a page's full-screen view above the activity by adding it to the window's decor view, and
 * removes it when the page leaves full screen. The view and its callback are set together and
 * cleared together, so at most one view shows at a time.
 */
package gr.melmerix.activities;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * A WebChromeClient that shows a page's full-screen view (a video) over the whole activity, and
 * takes it away when the page leaves full screen.
 */
public class FullScreenWebClient extends WebChromeClient {

    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second request while a view is showing is refused by telling the page at once that it
        // was hidden.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        mCustomViewCallback = callback;
        // The view's context must be the Activity itself, or this cast throws.
        ViewGroup decor = (ViewGroup) ((Activity) view.getContext()).getWindow().getDecorView();
        decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onHideCustomView() {
        if (mCustomView == null) return;
        ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
        mCustomView = null;
        // The page is told only after the view is gone, and the callback is dropped so it can't be
        // called twice.
        mCustomViewCallback.onCustomViewHidden();
        mCustomViewCallback = null;
    }
}
