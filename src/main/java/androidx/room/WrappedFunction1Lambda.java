/*
 * Pairs a captured Kotlin Function1 with a selector, so invoke can hand that function and the cast
 * argument to either RoomRawQuery or ExceptionsConstructorKt and return the helper's result.
 */
package androidx.room;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

// Dispatches to one of several lambda bodies, chosen by selector, that capture a function.
public final class WrappedFunction1Lambda implements Function1 {
   public final int selector;
   public final Function1 function;

   /**
    * The selector comes before the wrapped function, and the function is stored without a null
    * check.
    */
   public WrappedFunction1Lambda(int selector, Function1 function) {
      this.selector = selector;
      this.function = function;
   }

   @Override
   public final Object invoke(Object note) {
      Object result;
      switch(this.selector) {
      // The argument must be a SQLiteStatement or null here.
      case 0:
         result = RoomRawQuery.OooO0O0(this.function, (SQLiteStatement)note);
         break;
      // Every selector other than 0 runs this body, and a non-Throwable argument fails the cast
      // with ClassCastException.
      default:
         result = ExceptionsConstructorKt.OooO0O0(this.function, (Throwable)note);
      }

      return result;
   }
}
