/*
 * Abstract base holding a header ad, its LinearLayout container, a scroll view and the included
 * recycler binding as final fields, and registering one observable local field for subclasses such
 * as AdRecyclerBinding to track.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class HeaderAdBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final AdManagerAdView headerAd;
    @NonNull
    public final RecyclerBinding recyclerBinding;
    @NonNull
    public final ScrollView scrollView;

    public HeaderAdBinding(Object bindingComponent, View root
        , LinearLayout adView, AdManagerAdView headerAd, RecyclerBinding recyclerBinding
        , ScrollView scrollView) {
        // One local field, id 0, which is the only id that AdRecyclerBinding's onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        this.adView = adView;
        this.headerAd = headerAd;
        this.recyclerBinding = recyclerBinding;
        this.scrollView = scrollView;
    }
}
