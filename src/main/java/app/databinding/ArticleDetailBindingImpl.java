/*
 * Connects a 31-slot view tree to typed fields and keeps six nested item bindings in step with
 * this one. The public constructor has mapBindings walk the root. It uses sIncludes for the six
 * included item layouts under slot 1 and sViewIds for views found by id, then passes the filled
 * array to the superclass in a fixed slot order. mDirtyFlags holds one bit per tracked change and
 * is guarded by synchronizing on this. invalidateAll and the onFieldChange helpers set bits,
 * hasPendingBindings reads them, and executeBindings clears them before running each item's
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import gr.melmerix.views.TitleBarAppManager;

public final class ArticleDetailBindingImpl extends HomeScreenBinding  {

    /**
     * Describes the includes inside slot 1: one layout name and the same layout id six times, with
     * roots landing in slots 11 to 16, which the constructor casts to the six item bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings looks up each key as a view id and stores the view it finds in the paired slot;
     * slots 17 to 30 are filled this way.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    public ArticleDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // The array size 31 must exceed the highest slot read below, which is 30, or the cast of
        // os[30] would go out of bounds.
        this(root, component, ViewDataBinding.mapBindings(component, root, 31, sIncludes, sViewIds));
    }
    /**
     * Slots 0 to 2 are the root and containers, 3 to 10 are included roots, 11 to 16 are item
     * bindings and 17 to 30 are views found by id; a slot mapBindings left empty reaches the
     * superclass as null.
     */
    private ArticleDetailBindingImpl(View root, DataBindingComponent component, Object[] os) {
        super(component, root, (TitleBarAppManager)os[19], (LinearLayout)os[29], (AdManagerAdView)os[30], (Group)os[27], (Group)os[26], (TextView)os[23], (TextView)os[25], (ItemStatsBaseBinding)os[11], (ItemStatsBaseBinding)os[12], (ItemStatsBaseBinding)os[13], (ItemStatsBaseBinding)os[14], (ItemStatsBaseBinding)os[15], (ItemStatsBaseBinding)os[16], (ScrollView)os[18], (View)os[24], (ScrollView)os[20], (View)os[28], (TextView)os[22], (FrameLayout)os[17], (WebView)os[21]);
        ((ConstraintLayout) os[0]).setTag(null);
        ((ConstraintLayout) os[1]).setTag(null);
        ((LinearLayout) os[2]).setTag(null);
        // Slots 3 and 4 are bound only when mapBindings found a view there; a null slot is
        // skipped.
        Object o = os[3];
        if (o != null) {
            IncludedViewBinding.bind((View) o);
        }
        Object o1 = os[4];
        if (o1 != null) {
            IncludedLayoutBinding.bind((View) o1);
        }
        // Remaining included roots are only type-checked
        Object o2 = os[5];
        if (o2 != null) {
            // The cast throws ClassCastException if the view in this slot is not a
            // ConstraintLayout, and that check is all this block does.
            ConstraintLayout layout = (ConstraintLayout) (View) o2;
        }
        Object o3 = os[6];
        if (o3 != null) {
            ConstraintLayout layout = (ConstraintLayout) (View) o3;
        }
        Object o4 = os[7];
        if (o4 != null) {
            ConstraintLayout layout = (ConstraintLayout) (View) o4;
        }
        Object o5 = os[8];
        if (o5 != null) {
            ConstraintLayout layout = (ConstraintLayout) (View) o5;
        }
        Object o6 = os[9];
        if (o6 != null) {
            ConstraintLayout layout = (ConstraintLayout) (View) o6;
        }
        Object o7 = os[10];
        if (o7 != null) {
            ConstraintLayout layout = (ConstraintLayout) (View) o7;
        }
        // These calls read the item fields, so they must come after super has stored them; each
        // item becomes a child of this binding.
        setContainedBinding(firstItem);
        setContainedBinding(secondItem);
        setContainedBinding(thirdItem);
        setContainedBinding(fourthItem);
        setContainedBinding(fifthItem);
        setContainedBinding(sixthItem);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field, child and root tag
        // is in place.
        invalidateAll();
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"view_next_video_preview", "view_next_video_preview", "view_next_video_preview", "view_next_video_preview", "view_next_video_preview", "view_next_video_preview"},
            new int[] {11, 12, 13, 14, 15, 16},
            new int[] {2131558666, 2131558666, 2131558666, 2131558666, 2131558666, 2131558666});
        sViewIds = new SparseIntArray();
        // Each put pairs one view id with one slot; a slot here must not reuse 0 to 16, which the
        // includes and tagged views already hold.
        sViewIds.put(2131362797, 17);
        sViewIds.put(2131362507, 18);
        sViewIds.put(2131361902, 19);
        sViewIds.put(2131362550, 20);
        sViewIds.put(2131362810, 21);
        sViewIds.put(2131362693, 22);
        sViewIds.put(2131362084, 23);
        sViewIds.put(2131362534, 24);
        sViewIds.put(2131362369, 25);
        sViewIds.put(2131362055, 26);
        sViewIds.put(2131362046, 27);
        sViewIds.put(2131362601, 28);
        sViewIds.put(2131361955, 29);
        sViewIds.put(2131361960, 30);
    }

    /**
     * Sets only bit 0x40, which no change handler uses, and invalidates all six items before
     * requesting a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        fifthItem.invalidateAll();
        sixthItem.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits under the lock first and the items outside it; false comes back
     * only when all seven bindings are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (sixthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        fifthItem.setLifecycleOwner(lifecycleOwner);
        sixthItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markFlag1(fieldId);
            case 1 :
                return markFlag2(fieldId);
            case 2 :
                return markFlag4(fieldId);
            case 3 :
                return markFlag8(fieldId);
            case 4 :
                return markFlag16(fieldId);
            case 5 :
                return onChangeSecondItem((ItemStatsBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Example: fieldId 0 ORs in 0x1 and returns true; fieldId 3 leaves the flags alone and returns
     * false.
     */
    public boolean markFlag1(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same rule as markFlag1, but for bit 0x2.
     */
    public boolean markFlag2(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same rule, for bit 0x4.
     */
    public boolean markFlag4(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same rule, for bit 0x8.
     */
    public boolean markFlag8(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same rule, for bit 0x10.
     */
    public boolean markFlag16(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Only fieldId decides the result: 0 sets bit 0x20 and returns true, and anything else returns
     * false.
     */
    private boolean onChangeSecondItem(ItemStatsBaseBinding SecondItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(firstItem);
        ViewDataBinding.executeBindingsOn(secondItem);
        ViewDataBinding.executeBindingsOn(thirdItem);
        ViewDataBinding.executeBindingsOn(fourthItem);
        ViewDataBinding.executeBindingsOn(fifthItem);
        ViewDataBinding.executeBindingsOn(sixthItem);
    }
}
