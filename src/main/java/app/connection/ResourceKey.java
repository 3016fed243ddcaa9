package app.connection;

import java.util.Arrays;

import app.api.ApiKey;

import app.common.DefaultOptions;

import app.common.Equality;

/**
 * Key made from an ApiKey handle and a name, for use in hash-based collections. It computes its
 * hash once from handle, the shared DefaultOptions instance and name, which matches what equals
 * compares.
 */
public final class ResourceKey {

    public final ApiKey handle;
    public final String name;

    public final int hash;

    public ResourceKey(String name, ApiKey resultHandler) {
        this.handle = resultHandler;
        // All inputs are final fields, so the cached hash stays valid. Arrays.hashCode accepts
        // null elements, so a null handle or name does not stop construction.
        this.hash = Arrays.hashCode(new Object[]{handle, DefaultOptions.INSTANCE, name});
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj != this) {
            if (obj instanceof ResourceKey) {
                ResourceKey that = (ResourceKey) obj;
                // The DefaultOptions check compares the instance with itself, so the result
                // depends only on handle and name.
                return Equality.areEqual(this.handle, that.handle)
                       && Equality.areEqual(DefaultOptions.INSTANCE, DefaultOptions.INSTANCE)
                       && Equality.areEqual(this.name, that.name);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return hash;
    }

}
