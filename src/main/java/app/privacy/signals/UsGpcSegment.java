/*
 * Holds the defaults and string conversion for a GPC segment in one of two field-name families
 * chosen by variant: 0 selects UsCtFields and any other value selects UsNeFields. Each method
 * switches on variant, which is final, so one instance always uses a single family. Both branches
 * produce the same three default fields. decode and encode pass the family's GPC_FIELD_NAMES to
 * BitStringFieldCodec, and stringCodec is applied only when encoding.
 */
package app.privacy.signals;

import app.privacy.bitstring.BitStringFieldCodec;
import app.privacy.datatype.BooleanValue;
import app.privacy.datatype.FixedInteger;
import app.privacy.encoder.SegmentStringCodec;
import app.privacy.encoder.StringDecoding;
import app.privacy.error.DecodingException;
import app.privacy.fields.FieldMap;
import app.privacy.fields.Fields;
import app.privacy.fields.UsCtFields;
import app.privacy.fields.UsNeFields;
import app.util.StringConcat;

import java.util.List;

public final class UsGpcSegment extends BaseSegment {
    public SegmentStringCodec stringCodec;
    public BitStringFieldCodec segmentCodec;
    /**
     * Fixed at construction: for example, new UsGpcSegment(0) uses the UsCtFields lists and new
     * UsGpcSegment(3) uses the UsNeFields lists.
     */
    public final int variant;

    public UsGpcSegment(int i) {
        this.variant = i;
    }

    @Override
    public final Fields createDefaults() {
        switch (this.variant) {
            case 0:
                FieldMap segment = new FieldMap();
                List<String> coreFieldNames = UsCtFields.CORE_FIELD_NAMES;
                // GpcSegmentIncluded starts true and Gpc starts false, and none of the three
                // fields gets a validator.
                segment.put("GpcSegmentType", new FixedInteger(2, 1));
                segment.put("GpcSegmentIncluded", new BooleanValue(Boolean.TRUE));
                segment.put("Gpc", new BooleanValue(Boolean.FALSE));
                return segment;
            default:
                // This branch has the same field set and defaults as variant 0.
                FieldMap segment2 = new FieldMap();
                List<String> coreFieldNames2 = UsNeFields.CORE_FIELD_NAMES;
                segment2.put("GpcSegmentType", new FixedInteger(2, 1));
                segment2.put("GpcSegmentIncluded", new BooleanValue(Boolean.TRUE));
                segment2.put("Gpc", new BooleanValue(Boolean.FALSE));
                return segment2;
        }
    }

    @Override
    public final void decode(String stringSegment, Fields segmentFields) {
        FieldMap segment = (FieldMap) segmentFields;
        boolean isEmpty;
        switch (this.variant) {
            case 0:
                if (stringSegment == null) {
                    isEmpty = true;
                } else {
                    isEmpty = stringSegment.isEmpty();
                }
                // Null or empty input calls reset on this.fields with segment and then still goes
                // on to decode.
                if (isEmpty) {
                    ((FieldMap) this.fields).reset(segment);
                }
                try {
                    String binarySegment = StringDecoding.decode(stringSegment);
                    // Only the GPC name list is used here, not CORE_FIELD_NAMES.
                    List<String> jsonValueAttributes = UsCtFields.GPC_FIELD_NAMES;
                    BitStringFieldCodec.decode(binarySegment, jsonValueAttributes, segment);
                    return;
                } catch (Exception e) {
                    // The message names UsCtGpcSegment, so a failure shows which variant was
                    // decoding.
                    throw new DecodingException(StringConcat.concat("Unable to decode UsCtGpcSegment '", stringSegment, "'"), e);
                }
            default:
                if (stringSegment == null) {
                    isEmpty = true;
                } else {
                    isEmpty = stringSegment.isEmpty();
                }
                if (isEmpty) {
                    ((FieldMap) this.fields).reset(segment);
                }
                try {
                    String binarySegment2 = StringDecoding.decode(stringSegment);
                    List<String> jsonValueAttributes2 = UsNeFields.GPC_FIELD_NAMES;
                    // A non-zero variant reads UsNeFields.GPC_FIELD_NAMES and reports failures as
                    // UsNeGpcSegment.
                    BitStringFieldCodec.decode(binarySegment2, jsonValueAttributes2, segment);
                    return;
                } catch (Exception e2) {
                    throw new DecodingException(StringConcat.concat("Unable to decode UsNeGpcSegment '", stringSegment, "'"), e2);
                }
        }
    }

    @Override
    public final String encode(Fields segmentFields) {
        FieldMap segment = (FieldMap) segmentFields;
        switch (this.variant) {
            case 0:
                List<String> gpcAttributes = UsCtFields.GPC_FIELD_NAMES;
                // stringCodec must be assigned before encode is called, because this class never
                // sets it.
                return this.stringCodec.encode(BitStringFieldCodec.encode(segment, gpcAttributes));
            default:
                List<String> neGpcAttributes = UsNeFields.GPC_FIELD_NAMES;
                return this.stringCodec.encode(BitStringFieldCodec.encode(segment, neGpcAttributes));
        }
    }
}
