/*
 * Wraps a stream so skip keeps going until n bytes are skipped or the end is reached.
 */
package gr.melmerix.network;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FlushedInputStream extends FilterInputStream {
    public FlushedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public long skip(long n) throws IOException {
        long totalBytesSkipped = 0L;
        while (totalBytesSkipped < n) {
            long bytesSkipped = in.skip(n - totalBytesSkipped);
            // When the inner skip makes no progress, one byte is read instead. If that read
            // returns -1, the partial count is returned; otherwise it counts as one skipped byte.
            // E.g. n=10 with the inner skip giving 4 then 0: the read consumes byte 5.
            if (bytesSkipped == 0L) {
                if (read() < 0) {
                    return totalBytesSkipped;
                } else {
                    bytesSkipped = 1;
                }
            }
            totalBytesSkipped += bytesSkipped;
        }
        return totalBytesSkipped;
    }
}
