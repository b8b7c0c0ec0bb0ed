/*
 * Sets a list's empty view and picks the notice it shows from the empty state and the screen type.
 */
package gr.melmerix;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The notice a list shows while it has no rows: nothing before the first load, loading while it
 * loads, then no data or the network error.
 */
public class ELVManager {

    public enum EmptyType {START, LOADING, NO_DATA, NO_CONNECTION}

    public enum ScreenType {COMMENTS, NEWSFEED, FIRSTPAGES}

    public static void updateEmptyView(Context context, ListView listView, View emptyView, EmptyType type, ScreenType screen) {
        // The list shows this view only while its adapter has no rows; it must be a TextView, or
        // the cast below throws.
        listView.setEmptyView(emptyView);
        TextView notice = (TextView) emptyView;
        switch (type) {
            case LOADING:
                notice.setText(R.string.loading);
                break;
            case NO_DATA:
                // Only the comments screen says there are no comments; the news feed and first
                // pages both use the no-news text.
                notice.setText(screen == ScreenType.COMMENTS ? R.string.no_comments : R.string.no_news);
                break;
            case NO_CONNECTION:
                notice.setText(R.string.network_error);
                break;
            default:
                // START, and any state not listed above, clears the text, so nothing shows before
                // the first load.
                notice.setText("");
        }
    }
}
