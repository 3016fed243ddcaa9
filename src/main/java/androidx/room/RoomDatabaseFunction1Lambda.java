/*
 * Binds a RoomDatabase and a selector into a one-argument Kotlin function. It passes the database
 * and the cast argument to one of three static RoomDatabase helpers and returns that helper's
 * result unchanged.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several lambda bodies, chosen by selector, that capture a RoomDatabase.
public final class RoomDatabaseFunction1Lambda implements Function1 {
   public final int selector;
   public final RoomDatabase database;

   public RoomDatabaseFunction1Lambda(RoomDatabase database, int selector) {
      this.selector = selector;
      this.database = database;
   }

   @Override
   public final Object invoke(Object note) {
      Object result;
      switch(this.selector) {
      case 0:
         // A wrong argument type fails the cast with ClassCastException before the helper runs;
         // null passes.
         result = RoomDatabase.OooO0o0(this.database, (SupportSQLiteDatabase)note);
         break;
      // Only this branch expects a DatabaseConfiguration; the others take a SupportSQLiteDatabase,
      // so the argument type depends on the selector.
      case 1:
         result = RoomDatabase.OooO0o(this.database, (DatabaseConfiguration)note);
         break;
      // Any selector except 0 and 1 ends up here.
      default:
         result = RoomDatabase.OooO0OO(this.database, (SupportSQLiteDatabase)note);
      }

      return result;
   }
}
