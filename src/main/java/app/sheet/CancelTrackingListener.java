/*
 * Records that an animation was canceled, so subclasses can skip end-of-animation work when
 * onAnimationEnd follows a cancel.
 */
package app.sheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public abstract class CancelTrackingListener extends AnimatorListenerAdapter {
   public boolean canceled;

   @Override
   public final void onAnimationCancel(Animator animator) {
      this.canceled = true;
   }
}
