/*
 * Wraps a layout whose only exposed part is an included recycler layout, held as its own nested
 * RecyclerBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerBinding recyclerContent;

    public IncludedRecyclerBinding(Object _bindingComponent, View _root, RecyclerBinding recyclerContent) {
        // A local field count of 1 reserves the observer slot that the subclass uses to watch the
        // nested recyclerContent binding.
        super(_bindingComponent, _root, 1);
        this.recyclerContent = recyclerContent;
    }
}
