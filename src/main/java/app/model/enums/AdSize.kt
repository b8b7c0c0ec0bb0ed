/*
 * Pairs each ad slot with a Google Mobile Ads size, given in width and height.
 */
package app.model.enums

import com.google.android.gms.ads.AdSize as AdDimension

enum class AdSize(val size: AdDimension) {
    LARGE_RECTANGLE(AdDimension(336, 280)),
    HALF_PAGE(AdDimension(300, 600))
}
