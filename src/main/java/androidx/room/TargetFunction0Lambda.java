/*
 * Acts as a no-argument Kotlin function that captures one object. Invoke casts the stored target
 * to the class the selector names, passes it to a static method and returns that method's result.
 * The sixteen bodies span database, image decoding, serialization and UI classes, so pairing the
 * right target type with the selector is the only contract between the constructor and invoke.
 */
package androidx.room;

import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import coil.decode.BitmapFactoryDecoder;
import coil.decode.SvgDecoder;

import com.pelmelio.ui.MainActivity;
import com.pelmelio.ui.WelcomeActivity;
import com.pelmelio.ui.home.HomeFragment;
import com.pelmelio.ui.node.NodeActivity;
import com.pelmelio.ui.node.NodeListAdapter;
import com.pelmelio.ui.shop.ShopFragment;
import com.pelmelio.view.dotindicator.BaseDotsIndicator;
import com.pelmelio.view.dotindicator.DotsIndicatorAttacher;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

// Dispatches to one of several no-argument lambda bodies, chosen by selector, that capture an object.
public final class TargetFunction0Lambda implements Function0 {
   /**
    * Fixed at construction, it decides both the cast applied to target and the method invoked.
    */
   public final int selector;
   /**
    * Typed as Object because each branch casts it to a different class.
    */
   public final Object target;

   /**
    * The target's runtime type must match the selector: it is cast only inside the chosen branch,
    * so a mismatch throws ClassCastException on invoke, not at construction.
    */
   public TargetFunction0Lambda(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.selector) {
      // Selectors 0 and 1 take a plain Runnable or Callable target, not a Room type.
      case 0:
         // Cases 0 and 1 hand the target to RoomDatabase statics; a Callable target with selector
         // 0 fails the cast unless the object is also a Runnable.
         result = RoomDatabase.OooO0Oo((Runnable)this.target);
         break;
      case 1:
         result = RoomDatabase.OooO0O0((Callable)this.target);
         break;
      case 2:
         // Cases 2 to 6 each pass the target to a static method of the same class it is cast to.
         result = SharedSQLiteStatement.OooO00o((SharedSQLiteStatement)this.target);
         break;
      case 3:
         result = AndroidSQLiteDriverConnectionPool.OooO00o((AndroidSQLiteDriverConnectionPool)this.target);
         break;
      case 4:
         result = FrameworkSQLiteOpenHelper.OooO00o((FrameworkSQLiteOpenHelper)this.target);
         break;
      case 5:
         result = BitmapFactoryDecoder.OooO00o((BitmapFactoryDecoder)this.target);
         break;
      case 6:
         result = SvgDecoder.OooO00o((SvgDecoder)this.target);
         break;
      case 7:
         // Cases 7 to 11 likewise pass the target to a static method of the UI class it is cast
         // to.
         result = MainActivity.fragmentsOf((MainActivity)this.target);
         break;
      case 8:
         result = WelcomeActivity.goToLogin((WelcomeActivity)this.target);
         break;
      case 9:
         result = HomeFragment.createImageLoader((HomeFragment)this.target);
         break;
      case 10:
         result = NodeActivity.onBackPressedAction((NodeActivity)this.target);
         break;
      case 11:
         result = NodeListAdapter.getImageLoader((NodeListAdapter)this.target);
         break;
      // The target is cast to BaseDotsIndicator, while the called method belongs to
      // DotsIndicatorAttacher.
      case 12:
         result = DotsIndicatorAttacher.refreshDots((BaseDotsIndicator)this.target);
         break;
      case 13:
         // Cases 13 and 14 take a kotlin.time or kotlinx.serialization object as the target.
         result = AbstractLongTimeSource.OooO00o((AbstractLongTimeSource)this.target);
         break;
      case 14:
         result = SerialDescriptorImpl.OooO00o((SerialDescriptorImpl)this.target);
         break;
      // Selector 15 and every value not listed above, negatives included, cast the target to
      // ShopFragment.
      default:
         result = ShopFragment.inflatePlanDetailBinding((ShopFragment)this.target);
      }

      return result;
   }
}
