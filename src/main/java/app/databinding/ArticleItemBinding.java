/*
 * Plain view binding for an article list row that holds direct references to the row's views, so
 * callers avoid repeated view lookups. getRoot hands back the outer ConstraintLayout. There is no
 * data binding state, dirty flag or rebinding, and the constructor only stores the views it is
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ArticleItemBinding implements ViewBinding {
    /**
     * Outer layout of the row, returned by getRoot, and distinct from contentLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView dateView;

    /**
     * Filled from the constructor's commentView argument.
     */
    @NonNull
    public final TextView commentsView;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final TextView categoryView;


    @NonNull
    public final View divider;

    /**
     * The divider is the second argument but is stored last; arguments are positional, so callers
     * must pass the views in exactly this order, with divider right after rootView.
     */
    public ArticleItemBinding(@NonNull ConstraintLayout rootView,
                               @NonNull View divider,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull TextView titleView,
                               @NonNull TextView subtitleView,
                               @NonNull ImageView iconView,
                               @NonNull TextView dateView,
                               @NonNull TextView commentView,
                               @NonNull ImageView thumbnailView,
                               @NonNull TextView scoreView,
                               @NonNull TextView timeView,
                               @NonNull TextView authorView,
                               @NonNull TextView categoryView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.commentsView = commentView;
        this.thumbnailView = thumbnailView;
        this.scoreView = scoreView;
        this.timeView = timeView;
        this.authorView = authorView;
        this.categoryView = categoryView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the stored rootView, never a new view.
        return rootView;

    }

}
