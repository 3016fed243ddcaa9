/*
 * Wraps one InvalidationTracker with an int so that a no-argument Kotlin function can later call
 * one of three static InvalidationTracker helpers on it. The tracker is stored without a null
 * check, so a null reaches the helper only when invoke runs.
 */
package androidx.room;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several lambda bodies, chosen by selector, that capture an InvalidationTracker.
public final class InvalidationTrackerFunction0Lambda implements Function0 {
   public final int selector;
   public final InvalidationTracker tracker;

   /**
    * The tracker comes first and the selector second, the reverse of field order.
    */
   public InvalidationTrackerFunction0Lambda(InvalidationTracker tracker, int selector) {
      this.selector = selector;
      this.tracker = tracker;
   }

   /**
    * Each call runs the chosen body again; no result is kept between calls.
    */
   @Override
   public final Object invoke() {
      Object result;
      switch(this.selector) {
      case 0:
         result = InvalidationTracker.OooO0OO(this.tracker);
         break;
      case 1:
         result = InvalidationTracker.OooO00o(this.tracker);
         break;
      // Every selector other than 0 and 1, negatives included, runs this body.
      default:
         result = InvalidationTracker.OooO0O0(this.tracker);
      }

      return result;
   }
}
