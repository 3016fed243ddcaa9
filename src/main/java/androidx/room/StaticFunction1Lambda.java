/*
 * Serves as a one-argument Kotlin function for thirty non-capturing bodies. Invoke casts its
 * single argument to the type the selected branch requires, passes it to a static method and
 * returns that method's result as Object. Because the cast happens at call time, a caller choosing
 * a selector must also supply the matching argument type, which ranges from SQLite statements and
 * JSON builders through strings, UUIDs and files to layout inflaters.
 */
package androidx.room;

import android.view.LayoutInflater;

import androidx.sqlite.SQLiteStatement;

import com.github.kr328.clash.core.Clash;
import com.github.kr328.clash.service.store.ServiceStore;
import com.github.kr328.clash.service.util.FilesKt;
import com.pelmelio.app.ExtKt;
import com.pelmelio.base.BasePresenter;
import com.pelmelio.net.ApiException;
import com.pelmelio.remote.Remote;
import com.pelmelio.ui.BootActivity;
import com.pelmelio.ui.MainActivity;
import com.pelmelio.ui.WelcomeActivity;
import com.pelmelio.ui.WelcomeFragment;
import com.pelmelio.ui.home.HomeFragment;
import com.pelmelio.ui.home.HomeNavDialog;
import com.pelmelio.ui.home.HomeNoticeDialog;
import com.pelmelio.ui.home.NoticeActivity;
import com.pelmelio.ui.home.NoticeDetailActivity;
import com.pelmelio.ui.mine.AccessControlActivity;
import com.pelmelio.ui.mine.ChangePwdDialog;
import com.pelmelio.ui.mine.InviteActivity;
import com.pelmelio.ui.mine.MineFragment;
import com.pelmelio.ui.mine.OrderListActivity;
import com.pelmelio.ui.mine.ReleaseRecordActivity;
import com.pelmelio.ui.mine.SettingActivity;

import java.io.File;
import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

// Dispatches to one of several non-capturing single-argument lambda bodies, chosen by selector.
public final class StaticFunction1Lambda implements Function1 {
   public final int selector;

   /**
    * Only the selector is stored; nothing else is captured, so all other state arrives through
    * invoke.
    */
   public StaticFunction1Lambda(int selector) {
      this.selector = selector;
   }

   /**
    * The argument is cast to whatever type the chosen branch needs; a mismatch throws
    * ClassCastException, while null passes every cast.
    */
   @Override
   public final Object invoke(Object note) {
      Object result;
      // Selector values are positions in this switch, so renumbering cases changes which body each
      // stored selector value runs.
      switch(this.selector) {
      case 0:
         // Selectors 0 to 2 all take a SQLiteStatement, so any of them accepts the same argument.
         result = RoomRawQuery.OooO00o((SQLiteStatement)note);
         break;
      case 1:
         result = TransactorKt.OooO00o((SQLiteStatement)note);
         break;
      case 2:
         result = TriggerBasedInvalidationTracker.OooO0OO((SQLiteStatement)note);
         break;
      case 3:
         // Selector 3 needs a kotlinx.serialization JsonBuilder.
         result = Clash.OooO0O0((JsonBuilder)note);
         break;
      // Pair here is kotlin.Pair.
      case 4:
         result = Clash.OooO00o((Pair)note);
         break;
      case 5:
         // The string reaches the static method unchanged; no trimming or parsing happens here.
         result = ServiceStore.OooO00o((String)note);
         break;
      case 6:
         // Selector 6 needs a java.util.UUID, not its string form; a String here fails the cast.
         result = ServiceStore.OooO0O0((UUID)note);
         break;
      case 7:
         // The File passes through as given; no existence check is made here.
         result = FilesKt.OooO00o((File)note);
         break;
      // Casting to Integer does not unbox, so a null argument reaches the callee as null.
      case 8:
         result = ExtKt.ignoreTick((Integer)note);
         break;
      // This branch and selector 11 take any object, so no cast can fail in them.
      case 9:
         result = BasePresenter.ignoreAnyResult(note);
         break;
      case 10:
         // Selectors 10 and 12 require ApiException.RespException specifically; any other
         // exception type fails the cast.
         result = BasePresenter.ignoreAnyError((ApiException.RespException)note);
         break;
      case 11:
         result = BasePresenter.ignoreRequestResult(note);
         break;
      case 12:
         result = BasePresenter.ignoreRequestError((ApiException.RespException)note);
         break;
      case 13:
         // Casting to Boolean does not unbox, so a null argument reaches Remote.setVisible as
         // null.
         result = Remote.setVisible((Boolean)note);
         break;
      // Selectors 14 through 28 and the default branch all pass a LayoutInflater to a binding
      // inflater.
      case 14:
         result = BootActivity.inflateBinding((LayoutInflater)note);
         break;
      case 15:
         result = MainActivity.inflateBinding((LayoutInflater)note);
         break;
      case 16:
         result = WelcomeActivity.inflateBinding((LayoutInflater)note);
         break;
      case 17:
         result = WelcomeFragment.inflateBinding((LayoutInflater)note);
         break;
      case 18:
         result = HomeFragment.inflateBinding((LayoutInflater)note);
         break;
      case 19:
         result = HomeNavDialog.inflateBinding((LayoutInflater)note);
         break;
      case 20:
         result = HomeNoticeDialog.inflateBinding((LayoutInflater)note);
         break;
      case 21:
         // Selector 21 calls NoticeActivity.inflate and selector 25 calls inflateActivityBinding;
         // the other inflater branches call inflateBinding.
         result = NoticeActivity.inflate((LayoutInflater)note);
         break;
      case 22:
         result = NoticeDetailActivity.inflateBinding((LayoutInflater)note);
         break;
      case 23:
         result = AccessControlActivity.inflateBinding((LayoutInflater)note);
         break;
      case 24:
         result = ChangePwdDialog.inflateBinding((LayoutInflater)note);
         break;
      case 25:
         result = InviteActivity.inflateActivityBinding((LayoutInflater)note);
         break;
      case 26:
         result = MineFragment.inflateBinding((LayoutInflater)note);
         break;
      case 27:
         result = OrderListActivity.inflateBinding((LayoutInflater)note);
         break;
      case 28:
         result = ReleaseRecordActivity.inflateBinding((LayoutInflater)note);
         break;
      // Selector 29 and every value outside 0 to 28, negatives included, inflate the
      // SettingActivity binding.
      default:
         result = SettingActivity.inflateBinding((LayoutInflater)note);
      }

      return result;
   }
}
