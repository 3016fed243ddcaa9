/*
 * Exposes one shared static HashMap, created empty, as a global cache.
 */
package app.cache;

import java.util.HashMap;

public abstract class Registry {
   public static final HashMap CACHE = new HashMap(0);
}
