/*
 * Names a setting by a non-empty string key and pairs it with a default value and an updater that
 * writes the setting into a MessageDigest. Equality and hash use only the key, so two options that
 * share a key count as the same entry in ConsentSection's map.
 */
package app.resource;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Writes nothing to the digest, so values under such options never affect a disk cache key.
     */
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public final void update(@NonNull byte[] bArr, @NonNull Object obj, @NonNull MessageDigest messageDigest) {
        }
    };
    public final String key;
    public final Updater<T> updater;
    public final T value;
    /**
     * Filled lazily by ConsentSection; it is volatile so other threads see the bytes, and a race
     * only computes them twice.
     */
    public volatile byte[] keyBytes;

    public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @NonNull
    public static Option of(@NonNull Object value, @NonNull String key) {
        Updater<Object> emptyUpdater = EMPTY_UPDATER;
        Option<Object> option = new Option<>(key, value, emptyUpdater);
        return option;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            return ((Option) o).key.equals(this.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'}";
    }

    public interface Updater<T> {
        void update(@NonNull byte[] bArr, @NonNull T t, @NonNull MessageDigest messageDigest);
    }
}
