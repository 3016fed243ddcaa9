/*
 * Adapts a BottomSheetLayout float value to android.util.Property, reading it from OooO0oo and
 * writing it through BottomSheetLayout.OooO00o.
 */
package app.sheet;

import android.util.Property;

import com.flipboard.bottomsheet.BottomSheetLayout;

public final class SheetOffsetProperty extends Property {
   public SheetOffsetProperty(Class type, String name) {
      super(type, name);
   }

   @Override
   public final Object get(Object layout) {
      return ((BottomSheetLayout)layout).OooO0oo;
   }

   @Override
   public final void set(Object layout, Object value) {
      // Unboxing assumes the caller passes a Float; a null value or another type throws.
      BottomSheetLayout.OooO00o((BottomSheetLayout)layout, ((Float)value).floatValue());
   }
}
