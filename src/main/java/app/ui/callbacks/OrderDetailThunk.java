/*
 * Zero-argument callback that, when invoked, returns the result of one of two static
 * OrderDetailActivity lookups for the stored activity.
 */
package app.ui.callbacks;

import com.pelmelio.ui.shop.OrderDetailActivity;

import kotlin.jvm.functions.Function0;

/** Function0 that calls an OrderDetailActivity function chosen by selector. */
public final class OrderDetailThunk implements Function0 {

    public final int selector;
    public final OrderDetailActivity activity;

    public OrderDetailThunk(OrderDetailActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return OrderDetailActivity.lookupTradeNo(activity);
            // Any selector other than 0, such as 1 or -1, runs lookupBackTag.
            default:
                return OrderDetailActivity.lookupBackTag(activity);
        }
    }
}
