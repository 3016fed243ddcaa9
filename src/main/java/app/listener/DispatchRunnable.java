/*
 * Runs one of many deferred actions chosen by an integer type, casting the stored target to the
 * class that action needs. Most cases forward to a static or instance method on that target. Case
 * 11 writes a ComponentContainer's queue into SharedPreferences, and the default case hands a new
 * NodeDispatcher to the controller's scheduler. Because run only reads its two final fields, the
 * same instance can be posted or run more than once.
 */
package app.listener;

import app.component.ComponentContainer;
import app.node.NodeController;
import app.scheduler.TaskScheduler;
import app.stream.StreamTasks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;

import com.airbnb.lottie.o000OOo;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.messaging.o000000_2;
import com.pelmelio.ui.node.NodeDispatcher;
import com.pelmelio.view.PickerBottomSheet;
import com.pelmelio.view.PictureScrollView;

import im.crisp.client.external.ChatActivity;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class DispatchRunnable implements java.lang.Runnable {
   /**
    * Picks the case in run, where cases 0 to 15 each expect a specific target class.
    */
   public final int type;
   public final Object target;

   public DispatchRunnable(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      // A type with no matching case, including any value above 15, falls to the default and needs
      // a NodeController target.
      switch(this.type) {
      case 0:
         BaseLoadMoreModule.OooO0OO((BaseLoadMoreModule)this.target);
         break;
      case 1:
         DefaultAnalyticsCollector.OoooO00((DefaultAnalyticsCollector)this.target);
         break;
      case 2:
         PreloadMediaSource.OooO0O0((PreloadMediaSource)this.target);
         break;
      case 3:
         CompositingVideoSinkProvider.OooO0OO((CompositingVideoSinkProvider)this.target);
         break;
      case 4:
         RoomTrackingLiveData$observer$1.OooO00o((RoomTrackingLiveData)this.target);
         break;
      case 5:
         StreamTasks.consume((ByteArrayInputStream)this.target);
         break;
      case 6:
         ((o000OOo)this.target).OooO0OO();
         break;
      case 7:
         BottomAppBar.OooO00o((View)this.target);
         break;
      case 8:
         CarouselLayoutManager.OooOO0O((CarouselLayoutManager)this.target);
         break;
      case 9:
         DateSelector.OooO00o((EditText)this.target);
         break;
      case 10:
         ((MaterialBackOrchestrator)this.target).startListeningForBackCallbacksWithPriorityOverlay();
         break;
      case 11:
         ComponentContainer container = (ComponentContainer)this.target;
         ArrayDeque queue = (ArrayDeque)container.queue;
         // Holding the deque's monitor while iterating stops other code that synchronizes on the
         // same deque from changing it mid-walk, which could otherwise throw
         // ConcurrentModificationException.
         synchronized(queue) {
            SharedPreferences.Editor editor = ((SharedPreferences)container.preferences).edit();
            String key = (String)container.key;
            StringBuilder builder = new StringBuilder();
            Iterator iterator = ((ArrayDeque)container.queue).iterator();

            // Every item is followed by the separator, the last one included: items "a" and "b"
            // with separator "," store "a,b,". An empty queue stores an empty string.
            while(iterator.hasNext()) {
               String item = (String)iterator.next();
               builder.append(item).append((String)container.separator);
            }

            // commit writes synchronously, so this blocks until the preferences are saved, and it
            // does so while the queue lock is still held.
            editor.putString(key, builder.toString()).commit();
            break;
         }
      case 12:
         o000000_2 message = (o000000_2)this.target;
         message.OooO00o.getAction();
         message.OooO0O0.OooO0OO(null);
         break;
      case 13:
         ChatActivity.OooOO0O((ChatActivity)this.target);
         break;
      case 14:
         PickerBottomSheet.dismissSheet((PickerBottomSheet)this.target);
         break;
      case 15:
         PictureScrollView.runScrollStep((PictureScrollView)this.target);
         break;
      default:
         NodeController controller = (NodeController)this.target;
         controller.getClass();
         // Wraps the controller in a NodeDispatcher with the value 12 and passes it to the
         // controller's own scheduler instead of running it on this thread.
         NodeDispatcher dispatcher = new NodeDispatcher(controller, 12);
         ((TaskScheduler)controller.scheduler).schedule(dispatcher);
      }

   }
}
