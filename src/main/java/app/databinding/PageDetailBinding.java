/*
 * Binds a page detail layout with one included view_tag_template layout held as includedTag. Its
 * own dirty bits and the nested binding are handled together. Running, checking, invalidating and
 * setting the lifecycle owner each act on this binding first and then on the included one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class PageDetailBinding extends ViewHomeNewsAuthorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bit 0 comes from a change in the included layout and bit 1 from invalidateAll; the value 0
     * means no work is pending here.
     */
    public long dirtyFlags;

    
    static {
        // Ten slots, indices 0 to 9: slot 0 holds the include, slot 2 is the included layout, and
        // the eight mapped ids fill slots 1 and 3 to 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[] {"view_tag_template"}, new int[] {2}, new int[] {2131558673});
        viewIds = new SparseIntArray();
        viewIds.put(2131362541, 1);
        viewIds.put(2131362050, 3);
        viewIds.put(2131362206, 4);
        viewIds.put(2131362177, 5);
        viewIds.put(2131362208, 6);
        viewIds.put(2131361923, 7);
        viewIds.put(2131361926, 8);
        viewIds.put(2131361928, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the nested pass, so a change raised during that pass stays pending.
            this.dirtyFlags = (long) 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedTag);
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != (long) 0) {
                return true;
            }
        }
        // Falls through to the nested binding only when this one has nothing pending of its own.
        return this.includedTag.hasPendingBindings();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 2;
        }
        // Invalidating the child too makes the next pass rebind the tag layout, not just this one.
        this.includedTag.invalidateAll();
        this.requestRebind();
    }

    // Local field 0 is the included tag layout; any change to it marks this binding dirty.
    public final boolean onFieldChange(int n, Object object, int n2) {
        boolean bl = false;
        if (n != 0) {
            return false;
        }
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                // Only change id 0 on local field 0 sets bit 0; every other combination returns
                // false.
                bl = true;
            }
        }
        return bl;
    }

    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so both bindings share one lifecycle.
        this.includedTag.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean setVariable(int n, @Nullable Object object) {
        // Any variable id is reported as accepted; nothing is stored.
        return true;
    }

    public PageDetailBinding(Object object, View view, ImageView imageView, TextView textView, Group group, ImageView imageView2, TagTextBinding tagTextBinding, TextView textView2, HomeItemIncludeBinding buttonRootBinding) {
        super(object, view, imageView, textView, group, imageView2, tagTextBinding, textView2, buttonRootBinding);
    }
}
