/*
 * Keeps a static SparseArray of names, seeded with key 0 mapped to "_all".
 */
package app.cache;

import android.util.SparseArray;

public abstract class TagKeys {
   public static final SparseArray NAMES = new SparseArray(1);

   static {
      NAMES.put(0, "_all");
   }
}
