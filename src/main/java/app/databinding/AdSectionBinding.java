/*
 * Declares the view references for a second ad-hosting layout with the same shape: an ad view, a
 * message text, a scroll view, two dividers, and the noData and recycler included bindings. An
 * implementing subclass supplies every view through the constructor, and the class holds them as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class AdSectionBinding extends ViewDataBinding {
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

    public AdSectionBinding(Object _bindingComponent, View _root, LinearLayout container,
            AdManagerAdView adView, TextView messageText, SimpleLayoutBinding noData, RecyclerBinding recycler,
            NestedScrollView scrollView, View topDivider, View bottomDivider) {
        // Passing 2 gives the binding two observed local fields, which the subclass maps to the
        // recycler (field 0) and to the other included binding (field 1).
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
