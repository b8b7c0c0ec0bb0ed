/*
 * Tracks changes for the grouped-article layout in a long of dirty bits and drives its five
 * included bindings. onFieldChange routes local fields 0–4 to helpers, and each helper sets one
 * bit only when fieldId is 0. invalidateAll sets the full-rebind bit and invalidates every child
 * before requesting a rebind. executeBindings clears the bits and then runs each child, and
 * hasPendingBindings reports pending work here or in any child. A lifecycle owner set here is
 * passed on to all five children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * dirtyFlags bits: 1, 2, 4 and 8 for local fields 0–3, 16 for articleGroupHeader (local field 4),
 * and 32 for invalidate-all.
 */
public final class ViewDefaultGroupArticlesBindingImpl extends ViewDefaultGroupArticlesBinding {
    /**
     * Describes where the five included layouts sit among the 11 binding slots. The static block
     * at the end of the class builds it.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps five view ids to binding slots 6 to 10, and is filled in the static block.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * The change helpers only OR bits in, invalidateAll replaces the value, and executeBindings
     * zeroes it, always under this object's lock. For example, a change on local field 2 followed
     * by one on field 4 leaves 4 | 16 = 20.
     */
    public long dirtyFlags;

    public ViewDefaultGroupArticlesBindingImpl(Object _bindingComponent, View _root, LinearLayout linearLayout, ConstraintLayout constraintLayout, ViewHomeDefaultArticleBinding cardBinding, LinearContainerBinding linearContainerBinding, ImageCardBinding2 imageCardBinding2, View view, TagLayoutBinding tagLayoutBinding, ImageView imageView, ShimmerFrameLayout shimmerFrameLayout, ArticleGalleryBaseBinding articleGalleryBaseBinding) {
        // The parameter names differ from the base constructor's, but the order is passed through
        // unchanged, and the parent stores each argument in its named field.
        super(_bindingComponent, _root, linearLayout, constraintLayout, cardBinding, linearContainerBinding, imageCardBinding2, view, tagLayoutBinding, imageView, shimmerFrameLayout, articleGalleryBaseBinding);
    }

    /**
     * Local field 0: fieldId 0 sets bit 1, and any other fieldId is ignored.
     */
    public final boolean markFirstChildDirty(int fieldId) {
        // Returning false tells the framework the change does not concern this binding, so no
        // rebind is requested for it.
        if (fieldId != 0) {
            return false;
        }
        // The OR runs under the lock so it cannot interleave with executeBindings zeroing the
        // flags.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 1: fieldId 0 sets bit 2.
     */
    public final boolean markSecondChildDirty(int fieldId) {
        // Same shape as markFirstChildDirty. Each local field owns its own bit, so changes on
        // different fields never mask each other.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 2: fieldId 0 sets bit 4.
     */
    public final boolean markThirdChildDirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 3: fieldId 0 sets bit 8.
     */
    public final boolean markFourthChildDirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock first. All five included bindings then execute outside
        // it, so a change during that pass re-marks this binding.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // None of this binding's own views is set from the bits; clearing them only affects
        // hasPendingBindings. The order of these calls fixes the order in which the children
        // update.
        ViewDataBinding.executeBindingsOn(this.smallerArticle);
        ViewDataBinding.executeBindingsOn(this.articleGroupHeader);
        ViewDataBinding.executeBindingsOn(this.groupSmallerArticle);
        ViewDataBinding.executeBindingsOn(this.homeArticle);
        ViewDataBinding.executeBindingsOn(this.articlesRecycler);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding's own flags are set or any of the five included bindings still
        // has work.
        synchronized (this) {
            // Only the own flags are read under the lock, and the children are queried after it is
            // released.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checking stops at the first child with pending work. For example, if smallerArticle is
        // pending, the other four are never asked.
        if (this.smallerArticle.hasPendingBindings()) {
            return true;
        }
        if (this.articleGroupHeader.hasPendingBindings()) {
            return true;
        }
        if (this.groupSmallerArticle.hasPendingBindings()) {
            return true;
        }
        if (this.homeArticle.hasPendingBindings()) {
            return true;
        }
        if (this.articlesRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is above the five change bits (1 through 16), so it never collides with them.
            // Every child is invalidated before the rebind is requested.
            this.dirtyFlags = 32;
        }
        // The children are invalidated in the same order as in executeBindings, after the lock is
        // released.
        this.smallerArticle.invalidateAll();
        this.articleGroupHeader.invalidateAll();
        this.groupSmallerArticle.invalidateAll();
        this.homeArticle.invalidateAll();
        this.articlesRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0–4 match the five observed fields reserved in the base constructor. Any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return markFirstChildDirty(fieldId);
            case 1:
                return markSecondChildDirty(fieldId);
            case 2:
                return markThirdChildDirty(fieldId);
            case 3:
                return markFourthChildDirty(fieldId);
            case 4:
                // Precondition: the object registered as local field 4 must be a
                // ViewHomeDefaultArticleBinding, otherwise this cast throws ClassCastException.
                return onChangeArticleGroupHeader((ViewHomeDefaultArticleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The binding object itself is never read; only fieldId decides the result.
     */
    private boolean onChangeArticleGroupHeader(ViewHomeDefaultArticleBinding ArticleGroupHeader, int fieldId) {
        // Only fieldId 0 sets bit 16.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All five included bindings share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.smallerArticle.setLifecycleOwner(lifecycleOwner);
        this.articleGroupHeader.setLifecycleOwner(lifecycleOwner);
        this.groupSmallerArticle.setLifecycleOwner(lifecycleOwner);
        this.homeArticle.setLifecycleOwner(lifecycleOwner);
        this.articlesRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id, so no variable is ever rejected.
        return true;
    }

    static {
        // 11 slots in total: the root is at 0, the five included layouts go into slots 1–5 in the
        // listed order, and views found by id fill 6–10.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        // The static field refers to the same object that setIncludes fills on the next line.
        includedLayouts = includes;
        // The three arrays line up by position. The first layout name gets slot 1 and the first
        // layout id, and so on through slot 5, all nested under the view at index 0.
        includes.setIncludes(0, new String[]{"view_default_article_group_header", "view_home_default_article", "view_default_group_smaller_article", "view_home_articles_with_recycler", "view_news_homepage"}, new int[]{1, 2, 3, 4, 5}, new int[]{2131558633, 2131558644, 2131558635, 2131558642, 2131558665});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Keys are view ids and values are slot indexes that continue after the included layouts,
        // so the two tables never assign the same slot twice.
        sparseIntArray.put(2131362786, 6);
        sparseIntArray.put(2131362787, 7);
        sparseIntArray.put(2131361995, 8);
        sparseIntArray.put(2131361996, 9);
        sparseIntArray.put(2131362586, 10);
    }
}
