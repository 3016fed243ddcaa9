/*
 * Bundles many small deferred actions behind one Runnable, chosen by an integer type. It also
 * serves as a holder whose target is an OooOOOO_2 built for an activity, dialog or fragment.
 * Constructors set the type and target, and run casts the target to whatever that type expects, so
 * callers must pair them correctly. The bar methods act only while target is non-null, and
 * destroyBar nulls it so later calls do nothing. Case 12 posts a new type-11 instance that reaches
 * back through it to mark a SocketTransport writable.
 */
package app.sheet;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.bottomsheet.SheetHolder;
import app.connection.ApiRequest;
import app.connection.DialogLifecycleCallback;
import app.core.StreamReader;
import app.event.EventLoop;
import app.key.ApiKey;
import app.loading.LoadingState;
import app.loading.LoadingStopper;
import app.lock.TimedLock;
import app.stream.TaskHandle;
import app.tasks.TaskCompletionSource;
import app.transport.CloseTask;
import app.transport.DeferredTask;
import app.tasks.OnSuccessListener;
import app.transport.SocketTransport;

import com.bumptech.glide.Oooo000_2;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.firebase.messaging.o00O0O_2;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.OooO00o_2;
import com.gyf.immersionbar.OooO0O0_2;
import com.gyf.immersionbar.OooO0o_2;
import com.gyf.immersionbar.OooOO0_2;
import com.gyf.immersionbar.OooOOOO_2;
import com.gyf.immersionbar.OooO_2;
import com.gyf.immersionbar.OooOo00_2;
import com.gyf.immersionbar.OooOo_2;
import com.lihang.SmartLoadingView;

import io.socket.engineio.client.Transport$ReadyState;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.logging.Logger;

public final class MultiTaskRunnable implements java.lang.Runnable {
   public final int type;
   /**
    * Not final because the bar constructors fill it in and destroyBar clears it.
    */
   public Object target;

   public MultiTaskRunnable(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Builds an OooOOOO_2 from the activity and dialog and stores it as the type-3 target.
    */
   public MultiTaskRunnable(Activity activity, Dialog dialog) {
      this.type = 3;
      if ((OooOOOO_2)this.target == null) {
         OooOOOO_2 bar = new OooOOOO_2(activity, dialog);
         this.target = bar;
      }

   }

   public MultiTaskRunnable(DialogLifecycleCallback callback, TaskHandle handle) {
      this.type = 16;
      this.target = handle;
   }

   /**
    * Chooses the bar constructor by the host's runtime type: an Activity, an androidx
    * DialogFragment or Fragment, or a framework DialogFragment or Fragment. Dialog subclasses are
    * tested before their Fragment parent so they get the dialog form. Any other host leaves target
    * null, and every bar method then does nothing.
    */
   public MultiTaskRunnable(Object host) {
      this.type = 3;
      if (host instanceof Activity) {
         if ((OooOOOO_2)this.target == null) {
            OooOOOO_2 activityBar = new OooOOOO_2((Activity)host);
            this.target = activityBar;
         }
      } else if (host instanceof Fragment) {
         if ((OooOOOO_2)this.target == null) {
            if (host instanceof DialogFragment) {
               OooOOOO_2 dialogFragmentBar = new OooOOOO_2((DialogFragment)host);
               this.target = dialogFragmentBar;
            } else {
               OooOOOO_2 fragmentBar = new OooOOOO_2((Fragment)host);
               this.target = fragmentBar;
            }
         }
      } else if (host instanceof android.app.Fragment && (OooOOOO_2)this.target == null) {
         if (host instanceof android.app.DialogFragment) {
            OooOOOO_2 frameworkDialogBar = new OooOOOO_2((android.app.DialogFragment)host);
            this.target = frameworkDialogBar;
         } else {
            OooOOOO_2 frameworkFragmentBar = new OooOOOO_2((android.app.Fragment)host);
            this.target = frameworkFragmentBar;
         }
      }

   }

   /**
    * Reads the bar's params only while OooOOo0 is set; the getClass call fails with
    * NullPointerException if OooOO0O is null.
    */
   public void checkKeyboardState() {
      if (this.target != null) {
         OooOOOO_2 bar = (OooOOOO_2)this.target;
         if (bar.OooOOo0) {
            bar.OooOO0O.getClass();
         }

      }
   }

   /**
    * Tears down in order. It detaches the global layout listener if attached and removes the bar
    * from the shared listener list. It calls removeOnNavigationBarListener on the navigation
    * observer and restores the parent bar's setting. Last it clears the flag and target, so a
    * second call is harmless.
    */
   public void destroyBar() {
      if ((OooOOOO_2)this.target != null) {
         OooOOOO_2 bar = (OooOOOO_2)this.target;
         if (bar.OooO00o != null) {
            OooOO0_2 layoutListener = bar.OooOOOO;
            if (layoutListener != null) {
               // The attached flag guards the removal so a listener that was never attached is not
               // removed, and it is reset so the flag matches the view tree.
               if (layoutListener.OooOO0O) {
                  layoutListener.OooO0OO.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                  layoutListener.OooOO0O = false;
               }

               bar.OooOOOO = null;
            }

            int managerState = OooO_2.OooO0Oo;
            ArrayList listeners = OooO0o_2.OooO00o.OooO00o;
            if (listeners != null) {
               listeners.remove(bar);
            }

            int observerState = OooOo_2.OooO0O0;
            OooOo_2 navigationObserver = OooOo00_2.OooO00o;
            bar.OooOO0O.getClass();
            navigationObserver.removeOnNavigationBarListener(null);
         }

         // When OooOO0 is set and a parent bar exists, the parent's OooOOO is restored from its
         // saved OooOOo. The parent's OooOO0O is then re-run unless its bar-hide mode is
         // FLAG_SHOW_BAR.
         if (bar.OooOO0) {
            OooOOOO_2 parentBar = bar.OooO0oO;
            if (parentBar != null) {
               OooO0O0_2 params = parentBar.OooOO0O;
               params.OooOOO = parentBar.OooOOo;
               if (params.OooO0o0 != BarHide.FLAG_SHOW_BAR) {
                  parentBar.OooOO0O();
               }
            }
         }

         bar.OooOOo0 = false;
         this.target = null;
      }
   }

   /**
    * Calls OooOOoo first. On EMUI 3.x it uses OooO0oO only when OooOOo0 is set, OooO0oo is clear
    * and the params flag OooOOo0 is set; every other device or state takes OooO0Oo. It ends by
    * re-checking keyboard state.
    */
   public void refreshBar() {
      if ((OooOOOO_2)this.target != null) {
         OooOOOO_2 bar = (OooOOOO_2)this.target;
         bar.OooOOoo();
         if (!OSUtils.isEMUI3_x()) {
            bar.OooO0Oo();
         } else if (bar.OooOOo0 && !bar.OooO0oo && bar.OooOO0O.OooOOo0) {
            bar.OooO0oO();
         } else {
            bar.OooO0Oo();
         }

         this.checkKeyboardState();
      }

   }

   /**
    * Unlike refreshBar, this does nothing after OooOOoo unless OooOOo0 is set, OooO0oo is clear
    * and params exist. Then EMUI 3.x with OooOOo takes OooO0oO, and otherwise OooOO0O runs only
    * for a bar-hide mode other than FLAG_SHOW_BAR.
    */
   public void refreshBarIfNeeded() {
      if ((OooOOOO_2)this.target != null) {
         OooOOOO_2 bar = (OooOOOO_2)this.target;
         bar.OooOOoo();
         if (!bar.OooO0oo && bar.OooOOo0 && bar.OooOO0O != null) {
            if (OSUtils.isEMUI3_x() && bar.OooOO0O.OooOOo) {
               bar.OooO0oO();
            } else if (bar.OooOO0O.OooO0o0 != BarHide.FLAG_SHOW_BAR) {
               bar.OooOO0O();
            }

         }
      }
   }

   @Override
   public final void run() {
      // Each case expects the target type its cast names; a wrong pairing surfaces only here, as
      // ClassCastException.
      switch(this.type) {
      case 0:
         SheetHolder sheetHolder = (SheetHolder)this.target;
         // Skips the call when no sheet view is attached to the layout.
         if (((BottomSheetLayout)sheetHolder.sheetLayout).getSheetView() != null) {
            ((BottomSheetLayout)sheetHolder.sheetLayout).OooO();
         }
         break;
      case 1:
         Oooo000_2 glideTarget = (Oooo000_2)this.target;
         glideTarget.OooO0OO.OooO0o(glideTarget);
         break;
      case 2:
         o00O0O_2 referenceWatcher = (o00O0O_2)this.target;
         referenceWatcher.getClass();

         // Blocks until interrupted, handing every enqueued reference to the watcher.
         while(true) {
            try {
               while(true) {
                  referenceWatcher.OooO0OO((com.bumptech.glide.load.engine.OooO0O0_2)((ReferenceQueue)referenceWatcher.OooO0OO).remove());
               }
            } catch (InterruptedException e) {
               // Restores the interrupt flag and ends this task, since every further wait would
               // throw at once.
               Thread.currentThread().interrupt();
               return;
            }
         }
      case 3:
         OooOOOO_2 immersionBar = (OooOOOO_2)this.target;
         if (immersionBar != null && immersionBar.OooO00o != null) {
            OooO00o_2 barConfig = new OooO00o_2(immersionBar.OooO00o);
            throw null;
         }
         break;
      case 4:
         TextView textView = (TextView)this.target;
         CharSequence text = textView.getText();
         textView.setText(text);
         break;
      case 5:
         TimedLock timedLock = (TimedLock)this.target;
         Object lockObject = timedLock.lock;
         // Everything runs under the lock object's monitor, so the held check and the release
         // cannot interleave with other code synchronizing on it. If one release leaves the lock
         // held, count is set to 1 before releaseLock is called.
         synchronized(lockObject) {
            if (timedLock.isHeld()) {
               String message = String.valueOf(timedLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
               timedLock.release();
               if (timedLock.isHeld()) {
                  timedLock.count = 1;
                  timedLock.releaseLock();
               }
            }
            break;
         }
      case 6:
         LoadingStopper stopper = (LoadingStopper)this.target;
         // The animator field may be null when nothing is running. After a cancel it is cleared
         // and the view is redrawn through postInvalidate, which may be called from any thread.
         ValueAnimator animator = ((LoadingState)stopper.state).view.OooOoO;
         if (animator != null) {
            animator.cancel();
            SmartLoadingView loadingView = ((LoadingState)stopper.state).view;
            loadingView.OooOoO = null;
            loadingView.postInvalidate();
         }
         break;
      case 7:
         TextView keyText = (TextView)((ApiKey)this.target).textView;
         CharSequence keyValue = keyText.getText();
         keyText.setText(keyValue);
         break;
      case 8:
         OnSuccessListener listener = (OnSuccessListener)this.target;
         // Marks the listener writable before emitting "drain", so handlers reacting to that event
         // already see it ready for more writes.
         listener.writable = true;
         listener.emit("drain");
         break;
      case 9:
         ((MultiTaskRunnable)((DeferredTask)this.target).task).run();
         break;
      case 10:
         CloseTask closeTask = (CloseTask)this.target;
         Logger logger = SocketTransport.LOGGER;
         SocketTransport transport = closeTask.transport;
         transport.getClass();
         // Sets readyState to CLOSED before emitting "close", so listeners of that event already
         // see the closed state.
         transport.readyState = Transport$ReadyState.CLOSED;
         transport.emit("close");
         break;
      case 11:
         // The target here is the type-12 runnable that posted this one, and that runnable's own
         // target holds the transport.
         SocketTransport drainedTransport = (SocketTransport)((MultiTaskRunnable)this.target).target;
         drainedTransport.writable = true;
         drainedTransport.emit("drain");
         break;
      case 12:
         // Hands the type-11 step to EventLoop.execute instead of running it inline, passing
         // itself so that step can reach this runnable's transport.
         EventLoop.execute(new MultiTaskRunnable(this, 11));
         break;
      case 13:
         // Fails the pending task with an IOException whose message is "TIMEOUT".
         IOException timeout = new IOException("TIMEOUT");
         ((TaskCompletionSource)this.target).setException(timeout);
         break;
      case 14:
         ((ApiRequest)this.target).execute();
         break;
      case 15:
         // Builds the reason from the client's fully qualified class name; a client class p.Foo
         // gives "p.Foo disconnecting because it was signed out.".
         com.google.android.gms.common.api.OooO00o_2 client = ((ApiRequest)((StreamReader)this.target).request).client;
         Class clientClass = client.getClass();
         String reason = clientClass.getName().concat(" disconnecting because it was signed out.");
         client.OooO0O0(reason);
         break;
      default:
         throw null;
      }

   }
}
