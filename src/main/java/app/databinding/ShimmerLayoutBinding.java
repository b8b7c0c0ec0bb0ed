/*
 * Binds a layout whose ConstraintLayout root must contain the three ShimmerFrameLayout views
 * shimmer_1 to shimmer_3. bind looks each one up in turn, and the binding keeps only the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.R;

public final class ShimmerLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public ShimmerLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  // Static
  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View view) {
    int id;
    // id always holds the last id looked up, so breaking out of this block leaves it naming the
    // first view that was missing.
    missingId: {
      id = R.id.shimmer_1;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(view, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_2;
      shimmerFrameLayout = ViewBindings.findChildViewById(view, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_3;
      shimmerFrameLayout = ViewBindings.findChildViewById(view, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      // The views found are not kept; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ShimmerLayoutBinding ((ConstraintLayout) view);
    }

    // The resource name, rather than the raw integer, makes the error message readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
