package ads

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.analytics.utils.ViewBindingUtils
import app.databinding.ViewAdvertisementBinding
import app.model.enums.AdapterType
import app.ui.adapters.CardClickListener
import app.ui.adapters.FeatureClickListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.VideoDatum

/**
 * Each position owns one AdManagerAdView in positionAdViewMap. Binding the same position again
 * moves that view into the current holder instead of requesting a new ad.
 */
fun <T : RecyclerView.ViewHolder> RecyclerView.Adapter<T>.bindAdView(
    context: Context,
    adLatitude: Int,
    adRequest: AdManagerAdRequest,
    binding: ViewAdvertisementBinding?,
    position: Int,
    positionAdViewMap: MutableMap<Int, AdManagerAdView>,
    type: AdapterType
) {

    binding?.apply {
        ViewBindingUtils.applyAdContainerMargins(binding, type)
    }

    // 1. Create a new AdView for the current ad at this position.
    val adManagerAdView = AdManagerAdView(context)

    // 2. Check if an AdView already exists for this position in our map.
    if (positionAdViewMap.containsKey(position)) {
        // Re-use the existing AdView.
        val existingAdView = positionAdViewMap.getValue(position)
        // Detach the AdView from its previous parent (if it has one) to avoid crashes.
        (existingAdView?.parent as ViewGroup?)?.removeView(existingAdView)
        // Add the recycled ad view to the current ViewHolder's layout.
        binding?.rootLayout?.addView(existingAdView)
    } else {
        // This is the first time we are seeing this position. Create and load a new ad.
        binding?.rootLayout?.apply {
            // A 317 height and a transparent background are set while the first request is
            // pending.
            setHeight(317f)
        }
        binding?.rootLayout?.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        // Pass the new AdView to your setup function.
        setupAdView(adManagerAdView, adRequest, binding, type, adLatitude, context)
        // Store the newly created and loading AdView in the map.
        positionAdViewMap[position] = adManagerAdView
    }

    // 3. From the ad listener callback, resize the container and set the standard background.
    adManagerAdView.adListener = object : AdListener() {
        // The same 317 height is set again, so only the background changes when onAdLoaded() runs.
        override fun onAdLoaded() {
            binding?.rootLayout?.apply {
                setHeight(317f)
            }
            binding?.rootLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.standardBackground
                )
            )
        }
    }
}

fun <T : RecyclerView.ViewHolder> RecyclerView.Adapter<T>.bindClickableItem(
    binding: ViewDataBinding,
    currentItem: Datum,
    onItemClicked: (Datum) -> Unit,
    context: Context
) {
    // Card items use the ITEM click type and video items listener kind 2. Both turn clickable on
    // and hide the shimmer only once real data is bound.
    binding.root.setOnClickListener(
        CardClickListener(
            CardClickListener.OnClickType.ITEM,
            dataItem = currentItem,
            onItemClicked = onItemClicked
        )
    )
    binding.root.isClickable = true
    ViewBindingUtils.updateShimmerVisibility(binding, false, context)
}

fun <T : RecyclerView.ViewHolder> RecyclerView.Adapter<T>.bindClickableVideoItem(
    binding: ViewDataBinding,
    currentItem: VideoDatum,
    onItemClicked: (VideoDatum) -> Unit,
    context: Context
) {
    binding.root.setOnClickListener(
        FeatureClickListener(
            2,
            onItemClicked,
            currentItem
        )
    )
    binding.root.isClickable = true
    ViewBindingUtils.updateShimmerVisibility(binding, false, context)
}

/**
 * This is the placeholder state. The shimmer is shown and isClickable is false, so touches do not
 * fire the listener left from an earlier bind.
 */
fun <T : RecyclerView.ViewHolder> RecyclerView.Adapter<T>.clearItemClick(
    binding: ViewDataBinding?
) {
    binding?.let {
        ViewBindingUtils.updateShimmerVisibility(binding, true, null)
    }
    binding?.root?.isClickable = false
}
