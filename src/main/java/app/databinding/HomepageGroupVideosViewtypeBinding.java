/*
 * Keeps final references to a group card's views: texts, an icon, a RecyclerView for the items,
 * separators and two ConstraintLayouts, plus the footer's HomeItemIncludeBinding. A subclass or
 * mapper constructs it once, with every view already found. The fields are never reassigned, so a
 * new layout needs a new binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base holding the views plus one included binding, footerBinding.
 */
public abstract class HomepageGroupVideosViewtypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView countText;
    /**
     * A binding rather than a view; its ConstraintLayout root is reached through
     * footerBinding.rootView or getRoot.
     */
    @NonNull
    public final HomeItemIncludeBinding footerBinding;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    /**
     * Only the RecyclerView itself is held here; its adapter and layout manager are left for other
     * code to set.
     */
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View spacer;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments follow this signature's order, not the field declaration order, so callers must
     * match it exactly.
     */
    public HomepageGroupVideosViewtypeBinding(Object bindingComponent, View root, TextView countText, View divider,
            TextView subtitleText, View spacer, View separator, ConstraintLayout contentLayout, ImageView iconImage,
            TextView titleText, RecyclerView itemsList, ConstraintLayout footerLayout,
            HomeItemIncludeBinding footerBinding) {
        // No local fields are observed, so footerBinding is not tracked through this binding's
        // dirty flags.
        super(bindingComponent, root, 0);
        this.countText = countText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.spacer = spacer;
        this.separator = separator;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.itemsList = itemsList;
        this.footerLayout = footerLayout;
        // Stored last, but the order of these assignments has no effect, since each one sets an
        // independent final field.
        this.footerBinding = footerBinding;
    }
}
