/*
 * Base fragment that gives subclasses typed access to the hosting activity and action bar, plus
 * optional pull-to-refresh handling. Pull-to-refresh is off unless a subclass overrides
 * hasPullToRefresh to return true. In that case onViewCreated looks up the refresh layouts and
 * registers the fragment itself as their refresh listener, so such a subclass must implement
 * SwipeRefreshLayout.OnRefreshListener. After that, isRefreshing and setRefreshing act on both
 * layouts together.
 */
package gr.melmerix.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.melmerix.R;
import gr.melmerix.Static;
import gr.melmerix.activities.BaseActivity;

public class BaseFragment extends Fragment
{
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Stays -1 until setMenuId is called.
     */
    private int menuId = -1;
    private SwipeRefreshLayout mEmptyViewContainer;
    private SwipeRefreshLayout mListViewContainer;

    protected ActionBar getActionBar()
    {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    protected BaseActivity getBaseActivity()
    {
        return (BaseActivity) getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!hasPullToRefresh()) return;
        initializePullToRefeshViews(view);
    }

    public void initializePullToRefeshViews(View view) {
        setupPullToRefreshAttacher(view);
    }

    /**
     * ptr_layout is required because it is used without a null check; ptr_empty is optional and is
     * only wired when the layout contains it.
     */
    public void setupPullToRefreshAttacher(View v) {
        mListViewContainer = (SwipeRefreshLayout) v.findViewById(R.id.ptr_layout);
        mEmptyViewContainer = (SwipeRefreshLayout) v.findViewById(R.id.ptr_empty);

        Static.setSwipeRefreshLayoutColors(mListViewContainer);
        mListViewContainer.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) this);

        if (mEmptyViewContainer != null) {
            Static.setSwipeRefreshLayoutColors(mEmptyViewContainer);
            mEmptyViewContainer.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) this);

        }
    }

    protected boolean isRefreshing() {
        if (!hasPullToRefresh()) return false;
        // Reports true if either layout is showing its spinner.
        if (mListViewContainer.isRefreshing()
                || (mEmptyViewContainer != null && mEmptyViewContainer.isRefreshing()))
            return true;
        return false;
    }

    protected void setRefreshing(boolean value)
    {
        // This early return also keeps the method away from the container fields, which are never
        // assigned when pull-to-refresh is disabled.
        if (!hasPullToRefresh()) return;

        mListViewContainer.setRefreshing(value);
        if (mEmptyViewContainer != null)
            mEmptyViewContainer.setRefreshing(value);
    }

    protected void setRefreshComplete()
    {
        setRefreshing(false);
    }

    public int getMenuId()
    {
        return menuId;
    }

    public void setMenuId(int menuId)
    {
        this.menuId = menuId;
    }

    protected boolean hasPullToRefresh()
    {
        return false;
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
    }
}
