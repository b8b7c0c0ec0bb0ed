/*
 * Collects Option-to-value pairs and acts as a Glide cache Key. Equality and hash come from the
 * map, and the disk key digest is built by giving each option's UTF-8 key bytes and value to that
 * option's updater. get falls back to the option's default when no entry exists.
 */
package app.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class ConsentSection implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            // Options made with Option.of use an updater that writes nothing, so they leave the
            // digest unchanged.
            Option<?> option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.Updater updater = option.updater;
            // The key bytes are computed once and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Nullable
    public final <T> T get(@NonNull Option<T> option) {
        // A key stored with a null value returns null rather than the option's default, because
        // containsKey decides which is returned.
        return this.values.containsKey(option) ? (T) this.values.get(option) : (T) option.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ConsentSection) {
            return this.values.equals(((ConsentSection) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
