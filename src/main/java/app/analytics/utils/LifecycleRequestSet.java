/*
 * Passes Glide lifecycle events on to every Target currently registered in a weakly keyed set, so
 * registered requests start, stop and are destroyed along with their owner.
 */
package app.analytics.utils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public final class LifecycleRequestSet implements LifecycleListener {

  /**
   * Weak keys let a target drop out once nothing else references it, with no explicit removal
   * needed.
   */
  public final Set<Target<?>> requests =
      Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

  @Override
  public void onStop() {
    // Looping over a snapshot lets a target's callback add or remove targets without disturbing
    // this iteration.
    for (Target<?> request : Util.getSnapshot(requests)) {
      request.onStop();
    }
  }

  @Override
  public void onDestroy() {
    for (Target<?> request : Util.getSnapshot(requests)) {
      request.onDestroy();
    }
  }

  @Override
  public void onStart() {
    for (Target<?> request : Util.getSnapshot(requests)) {
      request.onStart();
    }
  }
}
