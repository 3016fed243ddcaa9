/*
 * Animator listener that clears a BottomSheetLayout's OooOOOO field when its animation ends,
 * unless the animation was canceled first.
 */
package app.sheet;

import android.animation.Animator;

import com.flipboard.bottomsheet.BottomSheetLayout;

public final class SheetAnimatorListener extends CancelTrackingListener {
   public final int type;
   public final BottomSheetLayout layout;

   public SheetAnimatorListener(BottomSheetLayout layout, int type) {
      this.type = type;
      this.layout = layout;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Whatever the type, the field is cleared only on an end without a cancel; a canceled
      // animation leaves it set.
      switch(this.type) {
      case 0:
         if (!this.canceled) {
            this.layout.OooOOOO = null;
         }
         break;
      default:
         if (!this.canceled) {
            this.layout.OooOOOO = null;
         }
      }

   }
}
