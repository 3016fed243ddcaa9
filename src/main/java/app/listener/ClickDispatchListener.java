/*
 * Routes a view click to one of several static handlers, chosen by the integer type given at
 * construction. The stored target is cast to the class that type expects, so a mismatched pair
 * fails with ClassCastException only when the click happens, not when the listener is built.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.pelmelio.ui.WelcomeFragment;
import com.pelmelio.ui.home.HomeNavDialog;
import com.pelmelio.ui.home.NoticeActivity;
import com.pelmelio.ui.home.NoticeDetailActivity;
import com.pelmelio.ui.shop.PlanConfigActivity;

public final class ClickDispatchListener implements View.OnClickListener {
   /**
    * Selects the handler and stays fixed for the listener's life.
    */
   public final int type;
   public final Object target;

   public ClickDispatchListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Any type outside 0 to 5 falls to the default branch and must come with a
      // PlanConfigActivity target.
      switch(this.type) {
      case 0:
         BaseLoadMoreModule.OooO0Oo((BaseLoadMoreModule)this.target, view);
         break;
      case 1:
         MaterialDatePicker.OooO0OO((MaterialDatePicker)this.target, view);
         break;
      case 2:
         WelcomeFragment.onNextClick((WelcomeFragment)this.target, view);
         break;
      case 3:
         HomeNavDialog.onCloseClick((HomeNavDialog)this.target, view);
         break;
      case 4:
         NoticeActivity.onBackClick((NoticeActivity)this.target, view);
         break;
      case 5:
         NoticeDetailActivity.onBackClicked((NoticeDetailActivity)this.target, view);
         break;
      default:
         PlanConfigActivity.onDetailButtonClick((PlanConfigActivity)this.target, view);
      }

   }
}
