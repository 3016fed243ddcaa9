/*
 * Serves as a single Function1 that turns a LayoutInflater into a view binding for one of four
 * screens, chosen by mode. It holds only the mode and calls static inflateBinding methods, so it
 * keeps no screen instance alive.
 */
package callbacks;

import android.view.LayoutInflater;

import com.pelmelio.ui.login.RegisterActivity;
import com.pelmelio.ui.shop.OrderDetailActivity;
import com.pelmelio.ui.shop.PlanConfigActivity;
import com.pelmelio.ui.shop.ShopFragment;

import kotlin.jvm.functions.Function1;

public final class ShopInflaterCallback implements Function1 {
    public final int mode;

    public ShopInflaterCallback(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so a non-LayoutInflater argument fails for every mode.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        switch (this.mode) {
            case 0:
                return RegisterActivity.inflateBinding(layoutInflater);
            case 1:
                return OrderDetailActivity.inflateBinding(layoutInflater);
            case 2:
                return PlanConfigActivity.inflateBinding(layoutInflater);
            default:
                return ShopFragment.inflateBinding(layoutInflater);
        }
    }
}
