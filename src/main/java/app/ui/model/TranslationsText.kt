/*
 * Groups five label sections, each defaulting to its own no-argument instance, so
 * TranslationsText() can be built without arguments.
 */
package app.ui.model

data class TranslationsText(
    val coreUiLabels: CoreUiLabels = CoreUiLabels(),
    val premiumUiLabels: PremiumUiLabels = PremiumUiLabels(),
    val mobileUiLabels: MobileUiLabels = MobileUiLabels(),
    val consentOrPay: ConsentOrPay = ConsentOrPay(),
    val advanced: AdvancedText = AdvancedText()
)
