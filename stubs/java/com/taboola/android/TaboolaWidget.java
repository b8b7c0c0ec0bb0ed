// Stand-in for Taboola's native widget SDK (no registry here serves it): keeps the settings it is
// given and, on fetchContent, shows a plain labelled placeholder instead of recommendations.
package com.taboola.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TaboolaWidget extends FrameLayout {
    private String publisher, mode, placement, pageUrl, pageType, targetType;

    public TaboolaWidget(Context context) {
        super(context);
    }

    public TaboolaWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaboolaWidget setPublisher(String publisher) { this.publisher = publisher; return this; }
    public TaboolaWidget setMode(String mode) { this.mode = mode; return this; }
    public TaboolaWidget setPlacement(String placement) { this.placement = placement; return this; }
    public TaboolaWidget setPageUrl(String pageUrl) { this.pageUrl = pageUrl; return this; }
    public TaboolaWidget setPageType(String pageType) { this.pageType = pageType; return this; }
    public TaboolaWidget setTargetType(String targetType) { this.targetType = targetType; return this; }

    /**
     * Only the placement is read here; the publisher, mode, page URL, page type and target type,
     * which Taboola sends with its request, go unused.
     */
    public void fetchContent() {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Sponsored: " + (placement != null ? placement : "recommendations"));
        addView(label);
    }
}
