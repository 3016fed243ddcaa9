/*
 * Forwards a touch event to one of two static handlers chosen by type, and returns that handler's
 * result as the listener's consumed flag.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.module.BaseDraggableModule;

import im.crisp.client.internal.p.a;

public final class TouchDispatchListener implements View.OnTouchListener {
   public final int type;
   public final Object target;

   public TouchDispatchListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      boolean handled;
      // Type 0 expects a BaseDraggableModule target; every other value goes to the default branch.
      switch(this.type) {
      case 0:
         handled = BaseDraggableModule.OooO00o((BaseDraggableModule)this.target, view, event);
         break;
      default:
         handled = a.OooO00o((a)this.target, view, event);
      }

      return handled;
   }
}
