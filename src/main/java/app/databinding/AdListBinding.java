/*
 * Declares the typed view references for a layout that holds an ad view, a message text, a scroll
 * view, two dividers and two included sub-layouts kept as their own bindings, noData and recycler.
 * The implementing subclass passes every view in through the constructor, and this class only
 * stores them for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class AdListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AdManagerAdView adView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final SimpleLayoutBinding noData;
    @NonNull
    public final RecyclerBinding recycler;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    public AdListBinding(Object _bindingComponent, View _root, LinearLayout container,
            AdManagerAdView adView, TextView messageText, SimpleLayoutBinding noData, RecyclerBinding recycler,
            NestedScrollView scrollView, View topDivider, View bottomDivider) {
        // The 2 reserves two observed local fields. The implementation routes field 0 to recycler
        // changes and field 1 to the other included binding.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.adView = adView;
        this.messageText = messageText;
        this.noData = noData;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
