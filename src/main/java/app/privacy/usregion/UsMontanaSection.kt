/*
 * Describes the Montana consent section (id 14, region code "usmt"), shaped like the Florida one.
 * It maps field type codes to names, ignores the sale, sharing and targeted-advertising toggles,
 * and keeps consent in two places at once.
 */
package app.privacy.usregion

import app.switches.FieldTypeMapper
import com.inmobi.cmp.core.model.mspa.USRegulationData

class UsMontanaSection : ConsentSection() {
    override fun getSectionId() = 14
    override fun getRegionCode() = "usmt"

    /**
     * Code 0 maps to SharingNotice and 6 falls to the empty name, which is the reverse of the
     * Florida mapping for those two codes.
     */
    override fun getFieldName(field: Int): String {
        return when (FieldTypeMapper.typeOf(field)) {
            0 -> "SharingNotice"
            1 -> "SaleOptOutNotice"
            3 -> "TargetedAdvertisingOptOutNotice"
            7 -> "SaleOptOut"
            9 -> "TargetedAdvertisingOptOut"
            10 -> "SensitiveDataProcessing"
            11 -> "KnownChildSensitiveDataConsents"
            12 -> "AdditionalDataProcessingConsent"
            13 -> "MspaCoveredTransaction"
            14 -> "MspaOptOutOptionMode"
            15 -> "MspaServiceProviderMode"
            else -> ""
        }
    }

    /**
     * These toggles are empty overrides, so they have no effect on stored values.
     */
    override fun setSaleEnabled(enabled: Boolean) {}
    override fun setSharingEnabled(enabled: Boolean) {}
    override fun setTargetedAdvertisingEnabled(enabled: Boolean) {}

    /**
     * A true value gives 1, while false or null gives 2. The same number is written to
     * additionalProcessingDataConsent and then to the field passed in.
     */
    override fun setFieldConsent(value: Boolean?, field: Int) {
        (regulationData as USRegulationData).additionalProcessingDataConsent =
            if (value == true) 1 else 2
        setFieldValue(field, if (value == true) 1 else 2)
    }
}
