/*
 * Creates a TaboolaWidget that spans the parent's width and wraps its height, and adds it to the
 * given LinearLayout. It then configures publisher, mode, placement, page URL, page type and
 * target type through chained setters before returning the widget.
 */
package gr.melmerix.activities;

import android.content.Context;
import android.widget.LinearLayout;

import com.taboola.android.TaboolaWidget;

public class TaboolaWidgetBuilder {

    private Context context;
    private LinearLayout parentLayout;

    public TaboolaWidgetBuilder(Context context, LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;
    }

    public TaboolaWidget build() {
        TaboolaWidget taboolaWidget = new TaboolaWidget(context);
        taboolaWidget.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The widget is added to the parent before it is configured; the parent layout must
        // therefore be a LinearLayout to match these layout params.
        parentLayout.addView(taboolaWidget);


        // Each setter returns a TaboolaWidget, which lets the whole configuration be written as
        // one chained expression.
        final TaboolaWidget widget =
                taboolaWidget
                        .setPublisher("YOUR_TABOOLA_PUBLISHER_ID") //required parameter
                        .setMode("thumbnails-m") //required parameter
                        .setPlacement("Below Article Thumbnails") //required parameter
                        .setPageUrl("https://news.example") //required parameter - The article url or home page
                        .setPageType("article")
                        .setTargetType("mix");

        return widget;
    }
}
