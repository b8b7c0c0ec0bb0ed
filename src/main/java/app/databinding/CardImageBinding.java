package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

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

    /**
     * The root argument goes to super as the binding's root view. The field named root is set from
     * cardView instead.
     */
    public CardImageBinding(Object bindingComponent, View root, ImageView image
        , ImageView imageExt, TextView label, CardView cardView) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.imageExt = imageExt;
        this.label = label;
        this.root = cardView;
    }
}
