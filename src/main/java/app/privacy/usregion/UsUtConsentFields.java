/*
 * Consent section for region id 11, code "usut". Like the "usia" section, it leaves the targeted
 * and sensitive flag setters empty and records known-child consent in two places. getFieldName
 * maps a field number through FieldTypeMapper and switches on the resulting type, returning an
 * empty string for unlisted types.
 */
package app.privacy.usregion;

import app.switches.FieldTypeMapper;

import com.inmobi.cmp.core.model.mspa.USRegulationData;

import java.util.List;

import fields.UsUtFieldNames;
import signals.SignalLists;

public final class UsUtConsentFields extends ConsentSection {
    @Override
    public final int getRegionId() {
        return 11;
    }

    @Override
    public final String getRegionCode() {
        return "usut";
    }

    /**
     * The two flag overrides below are empty, so for this section these calls change no state
     * here.
     */
    @Override
    public final void setTargetedFlag(boolean isFlag) {
    }

    @Override
    public final void setSensitiveFlag(boolean isFlag) {
    }

    /**
     * The field value is stored first, then copied as a one-element list into the regulation data.
     * If the cast to USRegulationData fails, a ClassCastException is thrown with the field already
     * set.
     */
    @Override
    public final void setKnownChildConsent(int field, boolean isConsent) {
        // Signal value: 1 when consenting, 2 otherwise.
        int value = isConsent ? 1 : 2;
        setFieldValue(field, value);
        // Example: isConsent true gives value 1, so the field holds 1 and the regulation data
        // receives [1].
        List values = SignalLists.singletonListOf(value);
        ((USRegulationData) regulationData).setKnownChildSensitiveDataConsents(values);
    }

    /**
     * Example: mapped type 3 returns "TargetedAdvertisingOptOutNotice". Type 6, which the "usia"
     * section names, has no case here and returns "".
     */
    @Override
    public final String getFieldName(int field) {
        // Each named case reads the section's field list before returning the name.
        switch (FieldTypeMapper.getFieldType(field)) {
            case 1: {
                List<String> names = UsUtFieldNames.NAMES;
                return "SaleOptOutNotice";
            }

            case 0: {
                List<String> names = UsUtFieldNames.NAMES;
                return "SharingNotice";
            }

            // For type 4 this section returns "SensitiveDataProcessingOptOutNotice", unlike the
            // "usia" section's "SensitiveDataOptOutNotice", so names for the same type differ
            // between sections.
            case 4: {
                List<String> names = UsUtFieldNames.NAMES;
                return "SensitiveDataProcessingOptOutNotice";
            }

            case 7: {
                List<String> names = UsUtFieldNames.NAMES;
                return "SaleOptOut";
            }

            case 10: {
                List<String> names = UsUtFieldNames.NAMES;
                return "SensitiveDataProcessing";
            }

            case 11: {
                List<String> names = UsUtFieldNames.NAMES;
                return "KnownChildSensitiveDataConsents";
            }

            case 9: {
                List<String> names = UsUtFieldNames.NAMES;
                return "TargetedAdvertisingOptOut";
            }

            case 3: {
                List<String> names = UsUtFieldNames.NAMES;
                return "TargetedAdvertisingOptOutNotice";
            }

            case 15: {
                List<String> names = UsUtFieldNames.NAMES;
                return "MspaServiceProviderMode";
            }

            case 14: {
                List<String> names = UsUtFieldNames.NAMES;
                return "MspaOptOutOptionMode";
            }

            case 13: {
                List<String> names = UsUtFieldNames.NAMES;
                return "MspaCoveredTransaction";
            }

            // Unlisted types, such as 2, 6 or 8, end here with an empty string.
            default:
                return "";
        }
    }
}
