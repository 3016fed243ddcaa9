/*
 * Click listener bound to a ShopFragment that forwards each click, with the clicked view, to one
 * of two static fragment handlers chosen by selector.
 */
package app.ui.callbacks;

import android.view.View;

import com.pelmelio.ui.shop.ShopFragment;

/** View.OnClickListener that forwards clicks to a ShopFragment handler chosen by selector. */
public final class ShopClickListener implements View.OnClickListener {

    public final int selector;
    public final ShopFragment fragment;

    public ShopClickListener(ShopFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                ShopFragment.closeDetailPanel(fragment, v);
                break;
            // Every selector except 0 calls openPlanConfig, so 1 and 2 act alike.
            default:
                ShopFragment.openPlanConfig(fragment, v);
                break;
        }
    }
}
