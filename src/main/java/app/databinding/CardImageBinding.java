/*
 * Abstract holder exposing a card layout's two image views, its label and its CardView root as
 * final fields, with no bindable variables and no observed fields. inflate builds it from the
 * layout resource through ViewDataBinding.inflateInternal, with no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import gr.melmerix.R;

public abstract class CardImageBinding extends ViewDataBinding {

    public static final int viewIdValue = 0;

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageExt;
    @NonNull
    public final TextView label;
    @NonNull
    public final CardView root;

    public CardImageBinding(Object bindingComponent, View root, ImageView image
        , ImageView imageExt, TextView label, CardView cardView) {
        // The third argument is the count of observable local fields, and zero means this binding
        // observes none.
        super(bindingComponent, root, 0);
        this.image = image;
        this.imageExt = imageExt;
        this.label = label;
        // The root field holds the CardView argument, not the root view that was passed to super.
        this.root = cardView;
    }

    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, and a null binding
        // component is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_customisation_big, root, attachToRoot, null);
    }
}
