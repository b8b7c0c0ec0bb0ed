/*
 * Reloads the home fragment's pool on swipe-to-refresh when it has a context and a network;
 * otherwise it stops the refresh spinner at once.
 */
package app.feed

import ads.isNetworkAvailable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: HomeFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        if (fragment.context != null && fragment.context!!.isNetworkAvailable())
            fragment.poolViewModel.loadPool()
        else {
            fragment.binding?.swipeRefresh?.isRefreshing = false
        }
    }
}
