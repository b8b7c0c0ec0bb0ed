/*
 * Registers one child mapper when constructed, so MergedDataBinderMapper resolves layouts through
 * it. The static methods keep no state and only forward each call to ViewDataBinding or to the
 * binding they are given.
 */
package androidx.databinding;

import android.view.View;
import android.util.SparseIntArray;

/**
 * What the data-binding compiler writes into an app: the mapper that DataBindingUtil loads. It
 * hands on to the app's mapper, gr.melmerix.DataBinderMapperImpl, whose dependencies bring in
 * the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code inside androidx.databinding can construct it.
   */
  DataBinderMapperImpl() {
    addMapper(new gr.melmerix.DataBinderMapperImpl());
  }

  // The app's mapper builds bindings outside ViewDataBinding's subclasses; these hand it the
  // runtime's protected members.
  public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View view) {
    binding.setRootTag(view);
  }

  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding contained) {
    binding.setContainedBinding(contained);
  }
}
