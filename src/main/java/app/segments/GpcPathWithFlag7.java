/*
 * Maps a dot-separated string onto a GpcSegment7 at index 0 and a FlagSegment7 at index 1, and
 * joins them back. The optional second part's presence is recorded as the GpcSegmentIncluded flag
 * on the index-1 segment. join reads that flag to decide whether the second value is emitted.
 */
package app.segments;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bitfield.SegmentCodec;
import app.encoding.StringCodec;
import app.labels.Labels7;
import app.privacy.signals.FlagSegment7;
import app.privacy.signals.GpcSegment7;
import app.privacy.signals.PathSegment;

public final class GpcPathWithFlag7 extends SegmentPathBase {
   @Override
   public final ArrayList parse(String encoded) {
      // Null or empty input results in the fresh segments with nothing assigned by parse.
      ArrayList segments = this.createSegments();
      if (encoded != null && !encoded.isEmpty()) {
         // Parts are separated by '.'; a second part means the GPC segment is included.
         String[] parts = encoded.split("\\.");
         // split removes trailing empty strings, so "." splits into zero parts and "abc." into
         // one.
         if (parts.length > 0) {
            ((PathSegment) segments.get(0)).setValue(parts[0]);
         }

         // A second part makes the flag true and is stored at index 1; any parts after it are
         // ignored.
         if (parts.length > 1) {
            PathSegment flagSegment = (PathSegment) segments.get(1);
            List<String> labels = Labels7.LABELS;
            Boolean included = true;
            flagSegment.setFlag(included, "GpcSegmentIncluded");
            ((PathSegment) segments.get(1)).setValue(parts[1]);
         } else {
            // For one part, or none from ".", the flag is false and the index-1 value is left as
            // created.
            PathSegment flagSegment = (PathSegment) segments.get(1);
            List<String> labels = Labels7.LABELS;
            Boolean included = false;
            flagSegment.setFlag(included, "GpcSegmentIncluded");
         }
      }

      return segments;
   }

   @Override
   public final String join(List<PathSegment> segments) {
      ArrayList values = new ArrayList();
      if (!segments.isEmpty()) {
         values.add(((PathSegment)segments.get(0)).getValue());
         if (segments.size() >= 2) {
            PathSegment flagSegment = segments.get(1);
            List<String> labels = Labels7.LABELS;
            // The second value is written only when the flag equals true. For example, "a.b"
            // parsed and joined gives "a.b", and "a" gives "a".
            if (flagSegment.getFlag("GpcSegmentIncluded").equals(true)) {
               values.add(((PathSegment)segments.get(1)).getValue());
            }
         }
      }

      StringBuilder builder = new StringBuilder();
      Iterator iterator = values.iterator();
      // A '.' precedes each value after the first, so an empty list returns "".
      if (iterator.hasNext()) {
         while(true) {
            builder.append((CharSequence)iterator.next());
            if (!iterator.hasNext()) {
               break;
            }

            builder.append((CharSequence)".");
         }
      }

      String result = builder.toString();
      return result;
   }

   @Override
   public final ArrayList createSegments() {
      // Each call builds new segments sharing the StringCodec and SegmentCodec singletons, with
      // GpcSegment7 first and FlagSegment7 second.
      ArrayList segments = new ArrayList();
      GpcSegment7 coreSegment = new GpcSegment7();
      StringCodec stringCodec = StringCodec.INSTANCE;
      coreSegment.stringCodec = stringCodec;
      SegmentCodec segmentCodec = SegmentCodec.INSTANCE;
      coreSegment.segmentCodec = segmentCodec;
      segments.add(coreSegment);
      FlagSegment7 flagSegment = new FlagSegment7(1);
      flagSegment.stringCodec = stringCodec;
      flagSegment.segmentCodec = segmentCodec;
      segments.add(flagSegment);
      return segments;
   }

   @Override
   public final int getId() {
      return 7;
   }
}
