package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import app.engine.DecodedResource;

/**
 * Transforms a decoded resource. As a SwitchBinder it also supplies updateDigest.
 */
public interface ResourceTransformation<T> extends SwitchBinder {
    @NonNull
    DecodedResource<T> transform(@NonNull Context context, @NonNull DecodedResource<T> resource, int i, int i2);
}
