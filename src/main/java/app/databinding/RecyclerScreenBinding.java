/*
 * Abstract holder for a screen with an ad view, a container, a RecyclerView, a progress bar and a
 * ScrollView under a root ConstraintLayout; subclasses find the views and pass them to the
 * constructor, which stores each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  public RecyclerScreenBinding(Object _bindingComponent, View _root,
      AdManagerAdView adView, LinearLayout container, RecyclerView recyclerView,
      ProgressBar progressBar, ConstraintLayout rootLayout, ScrollView scrollView) {
    // Zero observed local fields, so no listener slots are reserved.
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }
}
