/*
 * Names the numbered fields of a 15-field consent section coded "usor" and stores each consent as
 * one value, both in the regulation model and in the given field.
 */
package app.privacy.usregion

import app.switches.FieldTypeMapper
import com.inmobi.cmp.core.model.mspa.USRegulationData

class UsMspaField : ConsentSection() {

    override val code = "usor"
    override val fieldCount = 15

    override fun getFieldName(field: Int): String {
        // Field numbers go through FieldTypeMapper first, and unlisted mapped values such as 2
        // give an empty name.
        return when (FieldTypeMapper.map(field)) {
            1 -> "SaleOptOutNotice"
            3 -> "TargetedAdvertisingOptOutNotice"
            6 -> "ProcessingNotice"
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

    override fun setConsent(consent: Boolean?, field: Int) {
        // true gives 1, while false and null give 2.
        val displayValue = if (consent == true) 1 else 2
        val modelValue = if (consent == true) 1 else 2
        (regulationData as USRegulationData).setAdditionalProcessingDataConsent(modelValue)
        setFieldValue(field, displayValue)
    }

    // UsMspaField has no individual sale/targeted/sensitive setters
    override fun setSaleOptOut(value: Boolean) {}
    override fun setTargetedOptOut(value: Boolean) {}
    override fun setSensitiveData(value: Boolean) {}
}
