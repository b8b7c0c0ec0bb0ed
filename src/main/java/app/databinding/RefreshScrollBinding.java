/*
 * Abstract base holding the recycler binding, scroll view and swipe-refresh layout of a
 * refreshable list screen as final fields, with one observable local field reserved for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshScrollBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerBinding recyclerBinding;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshScrollBinding(Object bindingComponent, View root
        , RecyclerBinding recyclerBinding, ScrollView scrollView, SwipeRefreshLayout swipeRefresh) {
        // One local field, id 0, which RefreshRecyclerBinding uses for its recycler child.
        super(bindingComponent, root, 1);
        this.recyclerBinding = recyclerBinding;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
    }
}
