/*
 * Builds a view binding for a ConstraintLayout root only after checking that four child views with
 * fixed IDs can be found as ShimmerFrameLayout. bind checks the IDs in order inside a labeled
 * block. The first one not found breaks out, and the id variable still holds it, so the thrown
 * message names that resource. The found views are not kept; only the root is stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Layout whose root must hold four shimmer views */
public final class ShimmerLoadingBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ShimmerLoadingBinding2(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShimmerLoadingBinding2 bind(@NonNull View rootView) {
        int id = 2131362551;
        // Breaking out of this block skips the return and reaches the throw, with id holding the
        // ID that was not found.
        missingId: {
            ShimmerFrameLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = 2131362552;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = 2131362553;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = 2131362554;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ShimmerLoadingBinding2((ConstraintLayout) rootView);
        }
        // getResourceName turns the failing ID into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
