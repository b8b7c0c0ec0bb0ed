/*
 * Abstract data binding for the home screen that exposes the toolbar, an ad view, loading and
 * error groups, two scroll views with spacers, a WebView, a frame container and six included stats
 * item bindings. Unlike most bindings here, it reserves six local observable field slots in the
 * superclass. It adds no behaviour of its own beyond holding the references.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import gr.melmerix.views.TitleBarAppManager;

public abstract class HomeScreenBinding extends ViewDataBinding {
    @NonNull
    public final AdManagerAdView adView;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final Group errorGroup;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Group loadingGroup;
    @NonNull
    public final TitleBarAppManager toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final FrameLayout frameContainerLayout;
    @NonNull
    public final View spacerView;
    @NonNull
    public final ScrollView scrollView;
    /**
     * First of six included ItemStatsBaseBinding rows, firstItem through sixthItem, each set once
     * in the constructor.
     */
    @NonNull
    public final ItemStatsBaseBinding firstItem;
    @NonNull
    public final ItemStatsBaseBinding secondItem;
    @NonNull
    public final ItemStatsBaseBinding thirdItem;
    @NonNull
    public final ItemStatsBaseBinding fourthItem;
    @NonNull
    public final ItemStatsBaseBinding fifthItem;
    @NonNull
    public final ItemStatsBaseBinding sixthItem;
    /**
     * Paired with spacerView2, as scrollView is paired with spacerView.
     */
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final View spacerView2;
    @NonNull
    public final WebView webView;




    /**
     * Arguments are positional and their order differs from the field declaration order; for
     * example, scrollView2 and spacerView2 come before scrollView and spacerView, so swapping two
     * arguments of the same type compiles but wires the wrong views.
     */
    public HomeScreenBinding(Object _bindingComponent, View _root, TitleBarAppManager toolbar, LinearLayout contentLayout, AdManagerAdView adView, Group loadingGroup, Group errorGroup, TextView titleView, TextView subtitleView, ItemStatsBaseBinding firstItem, ItemStatsBaseBinding secondItem, ItemStatsBaseBinding thirdItem, ItemStatsBaseBinding fourthItem, ItemStatsBaseBinding fifthItem, ItemStatsBaseBinding sixthItem, ScrollView scrollView2, View spacerView2, ScrollView scrollView, View spacerView, TextView captionView, FrameLayout frameContainerLayout, WebView webView) {
        // The 6 sizes the base class's local field listener array, so a subclass's onFieldChange
        // would receive local field ids 0 to 5.
        super(_bindingComponent, _root, 6);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.adView = adView;
        this.loadingGroup = loadingGroup;
        this.errorGroup = errorGroup;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.scrollView2 = scrollView2;
        this.spacerView2 = spacerView2;
        this.scrollView = scrollView;
        this.spacerView = spacerView;
        this.captionView = captionView;
        this.frameContainerLayout = frameContainerLayout;
        this.webView = webView;
    }

}
