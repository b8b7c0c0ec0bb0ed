/*
 * Abstract holder for a single RecyclerView, stored in a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recycler) {
        // The 0 means no observed local fields.
        super(_bindingComponent, _root, 0);
        this.recycler = recycler;
    }
}
