/*
 * Binds a layout whose ConstraintLayout root must contain two ShimmerFrameLayout views. bind
 * checks each in turn, and the binding keeps only the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPairBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public ShimmerPairBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  // Static
  @NonNull
  public static ShimmerPairBinding bind(@NonNull View view) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view for the message
    // below.
    missingId: {
      id = 2131362567;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(view, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = 2131362568;
      shimmerFrameLayout = ViewBindings.findChildViewById(view, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      // The found views are discarded; only the root, cast to ConstraintLayout, is stored.
      return new ShimmerPairBinding ((ConstraintLayout) view);
    }

    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
