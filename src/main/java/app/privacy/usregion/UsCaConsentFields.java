/*
 * Consent section for region id 8, code "usca". The sale, opt-out and sharing flag setters are
 * overridden with empty bodies. getFieldName turns a field number into a name by first mapping it
 * through FieldTypeMapper and then switching on the resulting type, not on the raw number.
 */
package app.privacy.usregion;

import app.switches.FieldTypeMapper;

import java.util.List;

import fields.UsCaFieldNames;

public final class UsCaConsentFields extends ConsentSection {
    @Override
    public final int getRegionId() {
        return 8;
    }

    @Override
    public final String getRegionCode() {
        return "usca";
    }

    /**
     * The three flag overrides below are empty, so for this section these calls change no state
     * here.
     */
    @Override
    public final void setSaleFlag(boolean isFlag) {
    }

    @Override
    public final void setOptOutFlag(boolean isFlag) {
    }

    @Override
    public final void setSharingFlag(boolean isFlag) {
    }

    /**
     * Example: if FieldTypeMapper.getFieldType returns 7, the result is "SaleOptOut". Types with
     * no case here, such as 0, 3 or 9, go to default. Types 2 and 8 (sharing notice and opt-out)
     * are named in this section but not in the "usct", "usia" or "usut" sections.
     */
    @Override
    public final String getFieldName(int field) {
        // Each named case reads the section's field list before returning the name.
        switch (FieldTypeMapper.getFieldType(field)) {
            case 1: {
                List<String> names = UsCaFieldNames.NAMES;
                return "SaleOptOutNotice";
            }

            case 2: {
                List<String> names = UsCaFieldNames.NAMES;
                return "SharingOptOutNotice";
            }

            case 8: {
                List<String> names = UsCaFieldNames.NAMES;
                return "SharingOptOut";
            }

            case 7: {
                List<String> names = UsCaFieldNames.NAMES;
                return "SaleOptOut";
            }

            case 5: {
                List<String> names = UsCaFieldNames.NAMES;
                return "SensitiveDataLimitUseNotice";
            }

            case 10: {
                List<String> names = UsCaFieldNames.NAMES;
                return "SensitiveDataProcessing";
            }

            case 11: {
                List<String> names = UsCaFieldNames.NAMES;
                return "KnownChildSensitiveDataConsents";
            }

            case 12: {
                List<String> names = UsCaFieldNames.NAMES;
                return "PersonalDataConsents";
            }

            case 15: {
                List<String> names = UsCaFieldNames.NAMES;
                return "MspaServiceProviderMode";
            }

            case 14: {
                List<String> names = UsCaFieldNames.NAMES;
                return "MspaOptOutOptionMode";
            }

            case 13: {
                List<String> names = UsCaFieldNames.NAMES;
                return "MspaCoveredTransaction";
            }

            // Any type not listed yields an empty string rather than null or an exception, so
            // callers must check for "" to detect a field with no name in this section.
            default:
                return "";
        }
    }
}
