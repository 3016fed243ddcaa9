/*
 * Serializes a fixed set of name/version pairs once at construction and, on request, appends the
 * live contents of a HashSet owned by a StreamReader. Entries are written as "name/version" joined
 * by single spaces. The shared set is copied while its own monitor is held, so iteration never
 * runs over a set that another thread is changing under the same lock. For example, a fixed {a/1}
 * with a store holding {b/2} describes as "a/1 b/2".
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PairSetHolder {
    /**
     * Computed once; later changes to the constructor's set do not show up here.
     */
    public final String serialized;
    public final StreamReader store;

    public PairSetHolder(Set<LibraryVersion> set, StreamReader relayStore) {
        this.serialized = joinPairs(set);
        this.store = relayStore;
    }

    // Joins entries as "name/version", separated by single spaces.
    public static String joinPairs(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion pair = it.next();
            sb.append(pair.name);
            sb.append('/');
            sb.append(pair.version);
            // A separator is added only when another entry follows, so an empty set gives "" and
            // two entries give "a/1 b/2" in the set's iteration order.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * The store's target must be a HashSet. Its lock is held while copying it.
     */
    public final String describe() {
        StreamReader streamReader = this.store;
        Set<LibraryVersion> copyOf;
        synchronized ((HashSet) streamReader.target) {
            copyOf = Collections.unmodifiableSet(new HashSet<>((HashSet) streamReader.target));
        }
        // An empty store returns the fixed string as is, with no trailing space.
        if (copyOf.isEmpty()) {
            return this.serialized;
        }
        StringBuilder append = new StringBuilder().append(this.serialized).append(' ');
        // The store is copied again under its lock, so entries added since the emptiness check
        // also appear.
        synchronized ((HashSet) streamReader.target) {
            copyOf = Collections.unmodifiableSet(new HashSet<>((HashSet) streamReader.target));
        }
        return append.append(joinPairs(copyOf)).toString();
    }
}
