// Stands in for the push SDK's missing RichPushActivity (outside code that can't be had): shows a rich push notification's page (extra EXTRA_RICH_PUSH_URL).
package com.wellevik.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class RichPushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView view = new WebView(this);
        setContentView(view);
        view.loadUrl(getIntent().getStringExtra("EXTRA_RICH_PUSH_URL"));
    }
}
