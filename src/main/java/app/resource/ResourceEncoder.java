package app.resource;

import androidx.annotation.NonNull;

import app.engine.DecodedResource;

/**
 * The chosen encode strategy may depend on the given options.
 */
public interface ResourceEncoder<T> extends AdLoader<DecodedResource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull ConsentSection consentSection);
}
