/*
 * Defines the default fields of a privacy core segment and converts between those fields and an
 * encoded string. createDefaults builds a FieldMap of named integer and integer-list values with
 * validators. decode turns a string into bits with StringDecoding and fills the given FieldMap by
 * CORE_FIELD_NAMES. encode reverses this with the same name list and stringCodec, and any decoding
 * failure surfaces as a DecodingException that carries the input string.
 */
package app.privacy.signals;

import app.privacy.bitstring.BitStringFieldCodec;
import app.privacy.datatype.DataType;
import app.privacy.datatype.FixedInteger;
import app.privacy.datatype.FixedIntegerList;
import app.privacy.encoder.SegmentStringCodec;
import app.privacy.encoder.StringDecoding;
import app.privacy.error.DecodingException;
import app.privacy.fields.FieldMap;
import app.privacy.fields.Fields;
import app.privacy.fields.UsCtFields;
import app.util.StringConcat;

import java.util.Arrays;
import java.util.List;

public final class UsCtCoreSegment extends BaseSegment {
    public SegmentStringCodec stringCodec;
    public BitStringFieldCodec segmentCodec;

    @Override
    public final Fields createDefaults() {
        // Each of the three predicates is one shared instance that validates every field of its
        // kind.
        FieldValuePredicate valuePredicate = new FieldValuePredicate(0);
        TransactionFlagPredicate transactionPredicate = new TransactionFlagPredicate(0);
        ValueRangePredicate listPredicate = new ValueRangePredicate(0);
        FieldMap segment = new FieldMap();
        List<String> jsonValueAttributes = UsCtFields.CORE_FIELD_NAMES;
        // Version gets no validator, unlike every other field here.
        segment.put("Version", new FixedInteger(6, 1));

        DataType sharingNotice = new FixedInteger(2, 0);
        sharingNotice.validator = valuePredicate;
        segment.put("SharingNotice", sharingNotice);

        DataType saleOptOutNotice = new FixedInteger(2, 0);
        saleOptOutNotice.validator = valuePredicate;
        segment.put("SaleOptOutNotice", saleOptOutNotice);

        DataType targetedAdvertisingOptOutNotice = new FixedInteger(2, 0);
        targetedAdvertisingOptOutNotice.validator = valuePredicate;
        segment.put("TargetedAdvertisingOptOutNotice", targetedAdvertisingOptOutNotice);

        DataType saleOptOut = new FixedInteger(2, 0);
        saleOptOut.validator = valuePredicate;
        segment.put("SaleOptOut", saleOptOut);

        DataType targetedAdvertisingOptOut = new FixedInteger(2, 0);
        targetedAdvertisingOptOut.validator = valuePredicate;
        segment.put("TargetedAdvertisingOptOut", targetedAdvertisingOptOut);

        // ValueRangePredicate mode 0 accepts a list only if each entry is 0, 1 or 2, so the eight
        // default zeros pass and a list holding 3 fails.
        DataType sensitiveDataProcessing = new FixedIntegerList(Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0));
        sensitiveDataProcessing.validator = listPredicate;
        segment.put("SensitiveDataProcessing", sensitiveDataProcessing);

        // The same list rule applies here, over three entries.
        DataType knownChildSensitiveDataConsents = new FixedIntegerList(Arrays.asList(0, 0, 0));
        knownChildSensitiveDataConsents.validator = listPredicate;
        segment.put("KnownChildSensitiveDataConsents", knownChildSensitiveDataConsents);

        // Unlike the other validated FixedInteger fields, this one is built with 1 as its second
        // argument and uses TransactionFlagPredicate.
        DataType mspaCoveredTransaction = new FixedInteger(2, 1);
        mspaCoveredTransaction.validator = transactionPredicate;
        segment.put("MspaCoveredTransaction", mspaCoveredTransaction);

        DataType mspaOptOutOptionMode = new FixedInteger(2, 0);
        mspaOptOutOptionMode.validator = valuePredicate;
        segment.put("MspaOptOutOptionMode", mspaOptOutOptionMode);

        DataType mspaServiceProviderMode = new FixedInteger(2, 0);
        mspaServiceProviderMode.validator = valuePredicate;
        segment.put("MspaServiceProviderMode", mspaServiceProviderMode);
        return segment;
    }

    @Override
    public final void decode(String stringSegment, Fields segmentFields) {
        FieldMap segment = (FieldMap) segmentFields;
        boolean isEmpty;
        if (stringSegment == null) {
            isEmpty = true;
        } else {
            isEmpty = stringSegment.isEmpty();
        }
        // For a null or empty string, reset is called on this.fields with segment, and decoding is
        // still attempted afterwards.
        if (isEmpty) {
            ((FieldMap) this.fields).reset(segment);
        }
        try {
            // Any exception from decoding or field parsing is rethrown as a DecodingException,
            // with the original exception as its cause.
            String binarySegment = StringDecoding.decode(stringSegment);
            List<String> jsonValueAttributes = UsCtFields.CORE_FIELD_NAMES;
            BitStringFieldCodec.decode(binarySegment, jsonValueAttributes, segment);
        } catch (Exception e) {
            throw new DecodingException(StringConcat.concat("Unable to decode UsCtCoreSegment '", stringSegment, "'"), e);
        }
    }

    @Override
    public final String encode(Fields segmentFields) {
        FieldMap segment = (FieldMap) segmentFields;
        List<String> jsonValueAttributes = UsCtFields.CORE_FIELD_NAMES;
        // stringCodec is never assigned in this class, so it must be set before encode is called;
        // decode does not use it.
        return this.stringCodec.encode(BitStringFieldCodec.encode(segment, jsonValueAttributes));
    }
}
