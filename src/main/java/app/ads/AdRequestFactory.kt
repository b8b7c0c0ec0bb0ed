/*
 * Stateless: each call starts a fresh builder, so no targeting carries over from one screen's
 * request to the next.
 */
package app.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Builds a screen's Ad Manager request from its targeting: the article, its keywords and
 * categories, the content type and, when known, its brand-safety value.
 */
object AdRequestFactory {
    fun create(
        article: String,
        keywordNames: List<String>,
        categoryTerms: List<String>,
        type: String,
        paySafe: String?
    ): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()
            .addCustomTargeting("article", article)
            .addCustomTargeting("keywords", keywordNames)
            .addCustomTargeting("categories", categoryTerms)
            .addCustomTargeting("type", type)
        // A null paySafe adds no brandsafe key rather than an empty one. For example, null leaves
        // four keys on the request, and any non-null string makes five.
        paySafe?.let { builder.addCustomTargeting("brandsafe", it) }
        return builder.build()
    }
}
