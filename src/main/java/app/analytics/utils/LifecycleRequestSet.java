package app.analytics.utils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.target.ImageTarget;
import app.util.Utils;

public final class LifecycleRequestSet implements LifecycleListener {

  /**
   * Weak keys let a target be garbage collected without being removed from this set.
   */
  public final Set<ImageTarget<?>> requests =
      Collections.newSetFromMap(new WeakHashMap<ImageTarget<?>, Boolean>());

  @Override
  public void onStop() {
    // Iterates a snapshot, so a callback may add or remove requests without breaking the loop.
    for (ImageTarget<?> request : Utils.getSnapshot(requests)) {
      request.onStop();
    }
  }

  @Override
  public void onDestroy() {
    for (ImageTarget<?> request : Utils.getSnapshot(requests)) {
      request.onDestroy();
    }
  }

  @Override
  public void onStart() {
    for (ImageTarget<?> request : Utils.getSnapshot(requests)) {
      request.onStart();
    }
  }
}
