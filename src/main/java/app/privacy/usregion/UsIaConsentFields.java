/*
 * Consent section for region id 18, code "usia". The sensitive and targeted flag setters are
 * empty, while known-child consent is written both to the section's field and to the regulation
 * data. getFieldName maps a field number through FieldTypeMapper and switches on the resulting
 * type, returning an empty string for unlisted types.
 */
package app.privacy.usregion;

import app.switches.FieldTypeMapper;

import com.inmobi.cmp.core.model.mspa.USRegulationData;

import java.util.List;

import fields.UsIaFieldNames;
import signals.SignalLists;

public final class UsIaConsentFields extends ConsentSection {
    @Override
    public final int getRegionId() {
        return 18;
    }

    @Override
    public final String getRegionCode() {
        return "usia";
    }

    /**
     * The two flag overrides below are empty, so for this section these calls change no state
     * here.
     */
    @Override
    public final void setSensitiveFlag(boolean isFlag) {
    }

    @Override
    public final void setTargetedFlag(boolean isFlag) {
    }

    /**
     * Order matters: setFieldValue runs before the cast. If regulationData is not a
     * USRegulationData, a ClassCastException is thrown after the field value has already been
     * stored.
     */
    @Override
    public final void setKnownChildConsent(int field, boolean isConsent) {
        // Signal value: 1 when consenting, 2 otherwise.
        int value = isConsent ? 1 : 2;
        setFieldValue(field, value);
        // Example: isConsent false gives value 2, so the field holds 2 and the regulation data
        // receives the one-element list [2].
        List values = SignalLists.singletonListOf(value);
        ((USRegulationData) regulationData).setKnownChildSensitiveDataConsents(values);
    }

    /**
     * Example: mapped type 6 returns "ProcessingNotice", which only this section names. Type 4
     * returns "SensitiveDataOptOutNotice", while the "usut" section gives a different name for the
     * same type.
     */
    @Override
    public final String getFieldName(int field) {
        // Each named case reads the section's field list before returning the name.
        switch (FieldTypeMapper.getFieldType(field)) {
            case 3: {
                List<String> names = UsIaFieldNames.NAMES;
                return "TargetedAdvertisingOptOutNotice";
            }

            case 1: {
                List<String> names = UsIaFieldNames.NAMES;
                return "SaleOptOutNotice";
            }

            case 6: {
                List<String> names = UsIaFieldNames.NAMES;
                return "ProcessingNotice";
            }

            case 4: {
                List<String> names = UsIaFieldNames.NAMES;
                return "SensitiveDataOptOutNotice";
            }

            case 7: {
                List<String> names = UsIaFieldNames.NAMES;
                return "SaleOptOut";
            }

            case 10: {
                List<String> names = UsIaFieldNames.NAMES;
                return "SensitiveDataProcessing";
            }

            case 11: {
                List<String> names = UsIaFieldNames.NAMES;
                return "KnownChildSensitiveDataConsents";
            }

            case 9: {
                List<String> names = UsIaFieldNames.NAMES;
                return "TargetedAdvertisingOptOut";
            }

            case 15: {
                List<String> names = UsIaFieldNames.NAMES;
                return "MspaServiceProviderMode";
            }

            case 14: {
                List<String> names = UsIaFieldNames.NAMES;
                return "MspaOptOutOptionMode";
            }

            case 13: {
                List<String> names = UsIaFieldNames.NAMES;
                return "MspaCoveredTransaction";
            }

            // Unlisted types, such as 0, 2 or 8, end here with an empty string.
            default:
                return "";
        }
    }
}
