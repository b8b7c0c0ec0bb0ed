/*
 * Holds a grouped-article layout that keeps a header container, a content layout, a divider, an
 * image and a shimmer view, alongside five included child bindings. The constructor reserves five
 * observed local fields, and the implementation maps them to dirty bits in onFieldChange. The
 * implementation also forwards invalidation, execution and lifecycle owners to each child. Every
 * field is public and final and is set once, here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View holder for the article shimmer placeholder, made up of five included bindings plus plain
 * views.
 */
public abstract class ViewDefaultGroupArticlesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Included header binding. The implementation treats changes to it as local field 4 and casts
     * the changed object to this type.
     */
    @NonNull
    public final ViewHomeDefaultArticleBinding articleGroupHeader;
    @NonNull
    public final LinearContainerBinding homeArticle;
    @NonNull
    public final ImageCardBinding2 smallerArticle;
    @NonNull
    public final View divider;
    @NonNull
    public final TagLayoutBinding groupSmallerArticle;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    /**
     * This is an included ArticleGalleryBaseBinding, and the implementation invalidates and
     * executes it last of the five children.
     */
    @NonNull
    public final ArticleGalleryBaseBinding articlesRecycler;

    /**
     * Arguments must follow this parameter order, which differs from the field declaration order.
     */
    public ViewDefaultGroupArticlesBinding(Object _bindingComponent, View _root, LinearLayout headerContainer, ConstraintLayout contentLayout, ViewHomeDefaultArticleBinding articleGroupHeader, LinearContainerBinding homeArticle, ImageCardBinding2 smallerArticle, View divider, TagLayoutBinding groupSmallerArticle, ImageView imageView, ShimmerFrameLayout shimmer, ArticleGalleryBaseBinding articlesRecycler) {
        // 5 observed local fields, matching onFieldChange cases 0–4 in the implementation.
        super(_bindingComponent, _root, 5);
        // Each field takes the parameter of the same name, so the mapping is only correct if
        // callers keep the parameter order.
        this.headerContainer = headerContainer;
        this.contentLayout = contentLayout;
        this.articleGroupHeader = articleGroupHeader;
        this.homeArticle = homeArticle;
        this.smallerArticle = smallerArticle;
        this.divider = divider;
        this.groupSmallerArticle = groupSmallerArticle;
        this.imageView = imageView;
        this.shimmer = shimmer;
        this.articlesRecycler = articlesRecycler;
    }
}
