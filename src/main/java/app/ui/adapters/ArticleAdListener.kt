/*
 * Ad listener that sets the ad container's background to the standardBackground color once an ad
 * loads. A null binding makes it do nothing.
 */
package app.ui.adapters

import androidx.core.content.ContextCompat
import app.databinding.ViewAdvertisementBinding
import com.google.android.gms.ads.AdListener
import gr.melmerix.R

/**
 * An article's ad row: once the ad loads, its container takes the standard background, as the
 * list ad rows do.
 */
class ArticleAdListener(private val binding: ViewAdvertisementBinding?) : AdListener() {
    override fun onAdLoaded() {
        binding?.rootLayout?.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.standardBackground))
    }
}
