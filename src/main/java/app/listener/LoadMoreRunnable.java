/*
 * Defers one of two static BaseLoadMoreModule calls that take a layout manager and the module; the
 * constructor's argument order decides which call runs.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreRunnable implements java.lang.Runnable {
   public final int type;
   public final RecyclerView.LayoutManager manager;
   public final BaseLoadMoreModule module;

   /**
    * Putting the module first sets type 0, which runs OooO00o on the pair.
    */
   public LoadMoreRunnable(BaseLoadMoreModule module, RecyclerView.LayoutManager manager) {
      this.type = 0;
      this.module = module;
      this.manager = manager;
   }

   /**
    * Putting the manager first sets type 1, which runs OooO0O0 instead.
    */
   public LoadMoreRunnable(RecyclerView.LayoutManager manager, BaseLoadMoreModule module) {
      this.type = 1;
      this.manager = manager;
      this.module = module;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         BaseLoadMoreModule loadMoreModule = this.module;
         BaseLoadMoreModule.OooO00o(this.manager, loadMoreModule);
         break;
      default:
         BaseLoadMoreModule.OooO0O0(this.manager, this.module);
      }

   }
}
