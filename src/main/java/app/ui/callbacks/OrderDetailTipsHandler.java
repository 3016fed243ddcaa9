/*
 * One-argument callback bound to an OrderDetailActivity that hands the dialog it receives to one
 * of four static handlers and returns that handler's result.
 */
package app.ui.callbacks;

import com.pelmelio.ui.shop.OrderDetailActivity;
import com.pelmelio.view.TipsDialog;

import kotlin.jvm.functions.Function1;

/** Function1 callback that passes a TipsDialog to an OrderDetailActivity handler chosen by selector. */
public final class OrderDetailTipsHandler implements Function1 {

    public final int selector;
    public final OrderDetailActivity activity;

    public OrderDetailTipsHandler(OrderDetailActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch casts the argument to TipsDialog, so an argument of any other type throws
        // ClassCastException.
        switch (selector) {
            case 0:
                return OrderDetailActivity.confirmCancelOrder(activity, (TipsDialog) arg);
            case 1:
                return OrderDetailActivity.showCancelOrderDialog(activity, (TipsDialog) arg);
            case 2:
                return OrderDetailActivity.onErrorBackConfirmed(activity, (TipsDialog) arg);
            // Selectors 0 to 2 each pick their own handler, and every other value, including
            // negatives, falls through to onErrorRetryConfirmed.
            default:
                return OrderDetailActivity.onErrorRetryConfirmed(activity, (TipsDialog) arg);
        }
    }
}
