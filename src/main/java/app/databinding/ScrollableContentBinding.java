/*
 * Holds typed references to a scrolling screen: a LinearLayout container, an AdManagerAdView, a
 * title, spacer views around the content, the NestedScrollView, and two included layouts held as
 * nested bindings. These are a no-data layout and a recycler layout, and a subclass wires and
 * watches them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class ScrollableContentBinding extends ViewDataBinding {

    @NonNull
    public final AdManagerAdView adView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SimpleLayoutBinding noDataContent;

    @NonNull
    public final RecyclerBinding recyclerContent;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView title;
    @NonNull
    public final View headerSpacer;
    @NonNull
    public final View footerSpacer;

    public ScrollableContentBinding(Object _bindingComponent, View _root, LinearLayout container, AdManagerAdView adView, TextView title, SimpleLayoutBinding noDataContent, RecyclerBinding recyclerContent, NestedScrollView scrollView, View headerSpacer, View footerSpacer) {
        // A local field count of 2 gives one observer slot to each nested binding.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.adView = adView;
        this.title = title;
        this.noDataContent = noDataContent;
        this.recyclerContent = recyclerContent;
        this.scrollView = scrollView;
        this.headerSpacer = headerSpacer;
        this.footerSpacer = footerSpacer;
    }
}
