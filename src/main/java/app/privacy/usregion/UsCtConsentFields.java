/*
 * Consent section for region id 12, code "usct". The targeted, sharing and sensitive flag setters
 * are overridden with empty bodies. getFieldName maps a field number through FieldTypeMapper and
 * switches on the resulting type to pick a name, giving an empty string for any type it does not
 * list.
 */
package app.privacy.usregion;

import app.switches.FieldTypeMapper;

import java.util.List;

import fields.UsCtFieldNames;

public final class UsCtConsentFields extends ConsentSection {
    @Override
    public final int getRegionId() {
        return 12;
    }

    @Override
    public final String getRegionCode() {
        return "usct";
    }

    /**
     * The three flag overrides below are empty, so for this section these calls change no state
     * here.
     */
    @Override
    public final void setTargetedFlag(boolean isFlag) {
    }

    @Override
    public final void setSharingFlag(boolean isFlag) {
    }

    @Override
    public final void setSensitiveFlag(boolean isFlag) {
    }

    /**
     * Example: a field whose mapped type is 9 returns "TargetedAdvertisingOptOut". Type 8 has no
     * case in this section and returns "".
     */
    @Override
    public final String getFieldName(int field) {
        // Each named case reads the section's field list before returning the name.
        switch (FieldTypeMapper.getFieldType(field)) {
            case 1: {
                List<String> names = UsCtFieldNames.NAMES;
                return "SaleOptOutNotice";
            }

            // Type 0 is named "SharingNotice" here, while the "usca" section has no case 0 and
            // returns "" for it.
            case 0: {
                List<String> names = UsCtFieldNames.NAMES;
                return "SharingNotice";
            }

            case 3: {
                List<String> names = UsCtFieldNames.NAMES;
                return "TargetedAdvertisingOptOutNotice";
            }

            case 7: {
                List<String> names = UsCtFieldNames.NAMES;
                return "SaleOptOut";
            }

            case 10: {
                List<String> names = UsCtFieldNames.NAMES;
                return "SensitiveDataProcessing";
            }

            case 11: {
                List<String> names = UsCtFieldNames.NAMES;
                return "KnownChildSensitiveDataConsents";
            }

            case 9: {
                List<String> names = UsCtFieldNames.NAMES;
                return "TargetedAdvertisingOptOut";
            }

            case 15: {
                List<String> names = UsCtFieldNames.NAMES;
                return "MspaServiceProviderMode";
            }

            case 14: {
                List<String> names = UsCtFieldNames.NAMES;
                return "MspaOptOutOptionMode";
            }

            case 13: {
                List<String> names = UsCtFieldNames.NAMES;
                return "MspaCoveredTransaction";
            }

            // Any unlisted type, including 2, 4 and 8, ends here with an empty string.
            default:
                return "";
        }
    }
}
