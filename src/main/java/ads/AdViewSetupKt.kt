/*
 * Configures an Ad Manager banner for one list slot by choosing its allowed sizes and unit id from
 * the adapter type and the slot's index. If the binding is a ViewAdvertisementBinding, it puts the
 * view into that binding's root layout. It then gives the view full-width, wrap-height, centered
 * layout params and starts the load. Sizes and unit id are always assigned before loadAd is
 * called.
 */
package ads

import android.app.Activity
import android.content.Context
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import app.databinding.ViewAdvertisementBinding
import app.model.enums.AdSize
import app.model.enums.AdapterType
import com.google.android.gms.ads.AdSize as AdDimension
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import gr.melmerix.R

fun setupAdView(
    view: AdManagerAdView,
    adRequest: AdManagerAdRequest,
    binding: ViewDataBinding?,
    adapterType: AdapterType,
    adIndex: Int,
    context: Context
) {
    // Adapter types not listed fall into the empty branch, so the view keeps whatever sizes and
    // unit id it already had when loadAd runs.
    when (adapterType) {
        AdapterType.VIDEO_ADAPTER,
        AdapterType.COMPETITION,
        AdapterType.TAG,
        AdapterType.NEWS_ADAPTER,
        AdapterType.NEWS_SCREEN -> {
            view.setAdSizes(AdDimension.MEDIUM_RECTANGLE, AdSize.LARGE_RECTANGLE.size, AdDimension.BANNER)
            // Slots 1 to 4 get their own unit; any other index, including 0, negatives and values
            // above 4, uses the fifth (e.g. adIndex 9 -> ad_video_list_5).
            view.adUnitId = when (adIndex) {
                1 -> context.getString(R.string.ad_video_list_1)
                2 -> context.getString(R.string.ad_video_list_2)
                3 -> context.getString(R.string.ad_video_list_3)
                4 -> context.getString(R.string.ad_video_list_4)
                else -> context.getString(R.string.ad_video_list_5)
            }
        }

        AdapterType.CATEGORY_ADAPTER -> {
            view.setAdSizes(AdDimension.MEDIUM_RECTANGLE, AdSize.LARGE_RECTANGLE.size)
            // Only slots 1 and 2 are distinct; slot 3 and every other index share the last unit.
            view.adUnitId = when (adIndex) {
                1 -> context.getString(R.string.ad_biesse_1)
                2 -> context.getString(R.string.ad_biesse_2)
                else -> context.getString(R.string.ad_biesse_3_last)
            }
        }

        // The first home slot offers two sizes; every later slot adds a third and shares one
        // unit.
        AdapterType.HOMEPAGE_ADAPTER -> {
            if (adIndex == 1) {
                view.setAdSizes(AdDimension.MEDIUM_RECTANGLE, AdSize.LARGE_RECTANGLE.size)
                view.adUnitId = context.getString(R.string.ad_category_1)
            } else {
                view.setAdSizes(AdDimension.MEDIUM_RECTANGLE, AdSize.LARGE_RECTANGLE.size, AdDimension.BANNER)
                view.adUnitId = context.getString(R.string.ad_category_2)
            }
        }

        AdapterType.KAFENEIO,
        AdapterType.RADIO -> {
            view.setAdSizes(AdDimension.MEDIUM_RECTANGLE, AdSize.LARGE_RECTANGLE.size)
            // Indexes 1 to 5 map one-to-one; 6 and anything else, including 0, land on
            // ad_competition_6.
            view.adUnitId = when (adIndex) {
                1 -> context.getString(R.string.ad_competition_1)
                2 -> context.getString(R.string.ad_competition_2)
                3 -> context.getString(R.string.ad_competition_3)
                4 -> context.getString(R.string.ad_competition_4)
                5 -> context.getString(R.string.ad_competition_5)
                else -> context.getString(R.string.ad_competition_6)
            }
        }

        else -> {}
    }

    // Only a ViewAdvertisementBinding receives the view here; the ad still gets its layout params and
    // loads for any binding, including null.
    if (binding is ViewAdvertisementBinding) {
        binding.rootLayout.addView(view)
    }

    val layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    // The context must be an Activity here, or the cast throws ClassCastException before the ad is
    // loaded.
    layoutParams.setMargins(0, dpToPx(0f, context as Activity), 0, dpToPx(0f, context))
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
    view.layoutParams = layoutParams

    // Load ad
    view.loadAd(adRequest)
}
