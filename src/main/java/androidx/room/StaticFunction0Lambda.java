/*
 * Stands in for thirty parameterless functions that capture nothing: an instance holds only the
 * selector, and invoke calls the matching static factory or provider and returns its result as
 * Object. Callers must cast the result to whatever the chosen branch produces, since the return
 * type gives no hint. Because selector is final, each instance always runs the same branch.
 */
package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import coil.ImageLoader;

import com.github.kr328.clash.core.model.ConfigurationOverride;
import com.github.kr328.clash.core.model.LogMessage;
import com.github.kr328.clash.core.model.TunnelState;
import com.pelmelio.app.ExtKt;
import com.pelmelio.base.BasePresenter;
import com.pelmelio.remote.Remote;
import com.pelmelio.ui.BootActivity;
import com.pelmelio.ui.WelcomeActivity;
import com.pelmelio.ui.home.HomeNavDialog;
import com.pelmelio.ui.mine.InviteActivity;
import com.pelmelio.ui.mine.SettingActivity;
import com.pelmelio.utils.GsonUtils;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several non-capturing no-argument lambda bodies, chosen by selector.
public final class StaticFunction0Lambda implements Function0 {
   public final int selector;

   /**
    * No range check is made; out-of-range values are accepted here and fall to the default branch
    * on invoke.
    */
   public StaticFunction0Lambda(int selector) {
      this.selector = selector;
   }

   /**
    * There is no argument, so no cast can fail; each call runs the selected body again instead of
    * reusing an earlier result.
    */
   @Override
   public final Object invoke() {
      Object result;
      // Selector numbering follows case order; shifting a case changes which body every stored
      // selector value runs.
      switch(this.selector) {
      case 0:
         // Cases 0 to 4 call parameterless static helpers on TriggerBasedInvalidationTracker.
         result = TriggerBasedInvalidationTracker.OooO0o0();
         break;
      case 1:
         result = TriggerBasedInvalidationTracker.OooO0O0();
         break;
      case 2:
         result = TriggerBasedInvalidationTracker.OooO00o();
         break;
      case 3:
         result = TriggerBasedInvalidationTracker.OooO0o();
         break;
      case 4:
         result = TriggerBasedInvalidationTracker.OooO0Oo();
         break;
      case 5:
         // Both FrameworkSQLiteDatabase branches take no argument, so no database instance is
         // involved.
         result = FrameworkSQLiteDatabase.OooO0Oo();
         break;
      case 6:
         result = FrameworkSQLiteDatabase.OooO00o();
         break;
      // Builder is the nested class of coil's ImageLoader.
      case 7:
         result = ImageLoader.Builder.OooO00o();
         break;
      // Selectors 8 through 12 call members of nested types of Clash core model classes.
      case 8:
         result = ConfigurationOverride.DnsEnhancedMode.OooO00o();
         break;
      case 9:
         result = ConfigurationOverride.FilterMode.OooO00o();
         break;
      case 10:
         result = ConfigurationOverride.FindProcessMode.OooO00o();
         break;
      case 11:
         result = LogMessage.Level.OooO00o();
         break;
      case 12:
         result = TunnelState.Mode.OooO00o();
         break;
      case 13:
         // Selectors 13 through 20 and 24 through 27 each return whatever their static method
         // produces, with no further handling here.
         result = ExtKt.emptyAction();
         break;
      case 14:
         result = ExtKt.emptyCallback();
         break;
      case 15:
         // Selectors 15 to 18 all call BasePresenter, split between the any and request variants
         // of the start and complete methods.
         result = BasePresenter.ignoreAnyStart();
         break;
      case 16:
         result = BasePresenter.ignoreAnyComplete();
         break;
      case 17:
         result = BasePresenter.ignoreRequestStart();
         break;
      case 18:
         result = BasePresenter.ignoreRequestComplete();
         break;
      case 19:
         result = Remote.emptyAction();
         break;
      case 20:
         result = BootActivity.emptyAction();
         break;
      // Selectors 21, 22 and 23 call three separate WelcomeActivity methods, one per page.
      case 21:
         result = WelcomeActivity.createFirstPage();
         break;
      case 22:
         result = WelcomeActivity.createSecondPage();
         break;
      case 23:
         result = WelcomeActivity.createThirdPage();
         break;
      case 24:
         result = HomeNavDialog.emptyAction();
         break;
      case 25:
         result = InviteActivity.emptyAction();
         break;
      case 26:
         // Confirm and cancel for SettingActivity are separate selectors, 26 and 27.
         result = SettingActivity.emptyConfirmAction();
         break;
      case 27:
         result = SettingActivity.emptyCancelAction();
         break;
      case 28:
         // Each invoke builds through the chosen method again, so two calls return two results
         // from separate calls.
         result = GsonUtils.createGson();
         break;
      // Selector 29 and any value outside 0 to 28, negatives included, call createDefaultGson
      // rather than createGson.
      default:
         result = GsonUtils.createDefaultGson();
      }

      return result;
   }
}
