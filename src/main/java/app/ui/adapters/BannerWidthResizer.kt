/*
 * When the banner listener calls applyBannerWidth, this sets the root layout's height to 317; a
 * null binding is skipped.
 */
package app.ui.adapters

import ads.setHeight
import app.databinding.ViewAdvertisementBinding
import banner.BannerListener

class BannerWidthResizer(
    private val binding: ViewAdvertisementBinding?
) : BannerListener() {
    override fun applyBannerWidth() {
        binding?.rootLayout?.setHeight(317f)
    }
}
