/*
 * Shared base of the older activities, adding features that a subclass switches on by overriding
 * hasPullToRefresh, getPublisherAdView or hasShareActionFeature. Pull to refresh is wired when a
 * layout id is passed to setContentView. The banner is fetched and loaded in onPostCreate, after
 * onCreate has built the views, and destroyed in onDestroy. The refresh helpers do nothing on
 * screens without pull to refresh, so callers need no checks.
 */
package gr.melmerix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import gr.melmerix.AdManager;
import gr.melmerix.R;
import gr.melmerix.Share;
import gr.melmerix.Static;

/**
 * Base of the older screens. A screen that has pull to refresh (its layout holds ptr_layout and it
 * is a SwipeRefreshLayout.OnRefreshListener), a bottom banner (getPublisherAdView) or the share
 * action (a Share.ShareActionsPerformed) says so by overriding the has* methods.
 */
public class BaseActivity extends AppCompatActivity {

    private SwipeRefreshLayout mRefreshLayout;
    private PublisherAdView mPublisherAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screens and their adapters show images through the one ImageLoader.
        if (!ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This is done here rather than in onCreate because the refresh layout exists only once
        // the content is set; the screen must hold ptr_layout and implement OnRefreshListener, or
        // the lines below throw.
        if (!hasPullToRefresh()) return;
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.ptr_layout);
        Static.setSwipeRefreshLayoutColors(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A screen that finished during onCreate gets no banner request.
        if (isFinishing()) return;
        mPublisherAdView = getPublisherAdView();
        if (mPublisherAdView != null)
            AdManager.loadBanner(mPublisherAdView);
    }

    @Override
    protected void onDestroy() {
        // mPublisherAdView stays null when the screen has no banner or onPostCreate returned
        // early.
        if (mPublisherAdView != null)
            mPublisherAdView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only screens with the share feature get the share item, which onOptionsItemSelected then
        // handles.
        if (hasShareActionFeature())
            getMenuInflater().inflate(R.menu.share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_share) {
            // Reached only when the share menu was inflated, so a screen that turns on
            // hasShareActionFeature must implement Share.ShareActionsPerformed, or this cast
            // throws.
            Share.ShareActionsPerformed share = (Share.ShareActionsPerformed) this;
            Intent intent = share.updateShareIntent();
            // A null intent means there is nothing to share yet; the item still counts as handled.
            if (intent != null) {
                share.onShareTargetSelected(intent);
                startActivity(Intent.createChooser(intent, item.getTitle()));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected boolean hasPullToRefresh() {
        return false;
    }

    protected boolean isRefreshing() {
        if (!hasPullToRefresh()) return false;
        // mRefreshLayout is set in setContentView, so this needs the layout to be set first.
        return mRefreshLayout.isRefreshing();
    }

    protected void setRefreshing(boolean value) {
        if (!hasPullToRefresh()) return;
        mRefreshLayout.setRefreshing(value);
    }

    protected void setRefreshComplete() {
        setRefreshing(false);
    }

    protected void setRefreshEnabled(boolean enabled) {
        if (!hasPullToRefresh()) return;
        mRefreshLayout.setEnabled(enabled);
    }

    /**
     * The screen's bottom banner, created in its layout; it is loaded once the screen is created.
     */
    protected PublisherAdView getPublisherAdView() {
        return null;
    }

    public boolean hasShareActionFeature() {
        return false;
    }

    /** Whether the screen tracks its own page views; PreferenceActivity says it does. */
    public boolean hasAutoTrackingGoogleAnalytics() {
        return false;
    }
}
