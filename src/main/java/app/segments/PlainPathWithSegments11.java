/*
 * Converts a dot-separated string into the single PlainSegment11 built by createSegments, and
 * joins segment values back with '.'. parse assigns parts purely by position, and join writes
 * every segment it receives, with no flags involved.
 */
package app.segments;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bitfield.SegmentCodec;
import app.encoding.StringCodec;
import app.privacy.signals.PathSegment;
import app.privacy.signals.PlainSegment11;

public final class PlainPathWithSegments11 extends SegmentPathBase {
   @Override
   public final ArrayList parse(String encoded) {
      // Null or empty input leaves the new segment untouched by parse.
      ArrayList segments = this.createSegments();
      if (encoded != null && !encoded.isEmpty()) {
         String[] parts = encoded.split("\\.");

         // The loop runs over segments, not parts, so with one segment "x.y" sets only "x". A "."
         // splits to an empty array and assigns nothing.
         for(int index = 0; index < segments.size(); ++index) {
            if (parts.length > index) {
               ((PathSegment) segments.get(index)).setValue(parts[index]);
            }
         }
      }

      return segments;
   }

   @Override
   public final String join(List<PathSegment> segments) {
      ArrayList values = new ArrayList();
      // Copies each segment's value in list order.
      Iterator segmentIterator = segments.iterator();
      if (segmentIterator.hasNext()) {
         while(true) {
            values.add(((PathSegment)segmentIterator.next()).getValue());
            if (!segmentIterator.hasNext()) {
               break;
            }
         }
      }

      StringBuilder builder = new StringBuilder();
      Iterator valueIterator = values.iterator();
      // A '.' goes only between values. An empty list returns "", and one segment returns its
      // value as is.
      if (valueIterator.hasNext()) {
         while(true) {
            builder.append((CharSequence)valueIterator.next());
            if (!valueIterator.hasNext()) {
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
      // A fresh segment per call, given the shared StringCodec and SegmentCodec singletons.
      ArrayList segments = new ArrayList();
      PlainSegment11 segment = new PlainSegment11();
      segment.stringCodec = StringCodec.INSTANCE;
      segment.segmentCodec = SegmentCodec.INSTANCE;
      segments.add(segment);
      return segments;
   }

   @Override
   public final int getId() {
      return 11;
   }
}
