package app.ui.adapters

import ads.setHeight
import app.databinding.RootRelativeBinding
import banner.BannerListener

class BannerWidthResizer(
    private val binding: RootRelativeBinding?
) : BannerListener() {
    override fun applyBannerWidth() {
        // Fixes the root layout height at 317; a null binding is ignored.
        binding?.rootLayout?.setHeight(317f)
    }
}
