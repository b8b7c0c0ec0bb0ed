/*
 * Contract for building a Glide Resource from a source of type T: handles says whether decode
 * applies, and decode may return null.
 */
package app.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    @Nullable
    Resource<Z> decode(@NonNull T t, int i, int i2, @NonNull ConsentSection consentSection) throws IOException;

    boolean handles(@NonNull T t, @NonNull ConsentSection consentSection) throws IOException;
}
