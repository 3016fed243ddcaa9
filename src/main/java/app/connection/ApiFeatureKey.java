/*
 * Pairs a ResourceKey with a Feature as a fixed value whose equality, hash and string form all
 * depend on both fields, so it can serve as a key in hash-based collections.
 */
package app.connection;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

import util.ApiKey;
import common.Equality;

public final class ApiFeatureKey {
    public final ResourceKey key;
    public final Feature feature;

    public ApiFeatureKey(ResourceKey resourceKey, Feature feature) {
        this.key = resourceKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && (o instanceof ApiFeatureKey)) {
            ApiFeatureKey apiFeatureKey = (ApiFeatureKey) o;
            // Both fields must match through Equality.equal for two keys to be equal.
            return Equality.equal(this.key, apiFeatureKey.key) && Equality.equal(this.feature, apiFeatureKey.feature);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the two fields in order, so keys that are equal by both fields give equal hashes.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        // The ApiKey helper collects each field under its label and builds the final string.
        ApiKey toStringHelper = new ApiKey(this);
        toStringHelper.add(this.key, "key");
        toStringHelper.add(this.feature, "feature");
        return toStringHelper.toString();
    }
}
