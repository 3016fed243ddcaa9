/*
 * Forms a one-argument Kotlin function from a selector, a captured object and a captured int.
 * Invoke passes the object, the int and the cast argument to one of three static methods and
 * returns the result. Each call reuses the same captured int.
 */
package androidx.room;

import com.pelmelio.mvp.presenter.PlanConfigPresenter;
import com.pelmelio.mvp.response.UserConfigBean;
import com.pelmelio.ui.login.RegisterActivity;
import com.pelmelio.view.PickerBottomSheet;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several lambda bodies, chosen by selector, that capture an object and an int.
public final class TargetIntFunction1Lambda implements Function1 {
   public final int selector;
   public final Object target;
   public final int arg;

   /**
    * Argument order is arg, selector, target; both ints sit side by side, so swapping them still
    * compiles but runs a different body.
    */
   public TargetIntFunction1Lambda(int arg, int selector, Object target) {
      this.selector = selector;
      this.target = target;
      this.arg = arg;
   }

   @Override
   public final Object invoke(Object note) {
      Object result;
      switch(this.selector) {
      case 0:
         // Here the target must be an ArrayList and the argument a List; a LinkedList target, for
         // example, fails the cast.
         result = AmbiguousColumnResolver.OooO00o((ArrayList)this.target, this.arg, (List)note);
         break;
      case 1:
         // The argument must be a UserConfigBean or null.
         result = PlanConfigPresenter.onPlanConfigLoaded((PlanConfigPresenter)this.target, this.arg, (UserConfigBean)note);
         break;
      // Any selector other than 0 or 1, negatives included, lands here and casts the target to
      // RegisterActivity.
      default:
         result = RegisterActivity.showEmailSuffixPicker((RegisterActivity)this.target, this.arg, (PickerBottomSheet)note);
      }

      return result;
   }
}
