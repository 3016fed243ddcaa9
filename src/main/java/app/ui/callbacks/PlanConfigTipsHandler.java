/*
 * One-argument callback bound to a PlanConfigActivity that passes the received TipsDialog to one
 * of five static handlers, picked by selector, and returns that handler's result.
 */
package app.ui.callbacks;

import com.pelmelio.ui.shop.PlanConfigActivity;
import com.pelmelio.view.TipsDialog;

import kotlin.jvm.functions.Function1;

/** Function1 callback that passes a TipsDialog to a PlanConfigActivity handler chosen by selector. */
public final class PlanConfigTipsHandler implements Function1 {

    public final int selector;
    public final PlanConfigActivity activity;

    public PlanConfigTipsHandler(PlanConfigActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is cast to TipsDialog in each branch, so any other type throws
        // ClassCastException.
        switch (selector) {
            case 0:
                return PlanConfigActivity.submitOrderFromDialog(activity, (TipsDialog) arg);
            case 1:
                return PlanConfigActivity.showConfirmBuyDialog(activity, (TipsDialog) arg);
            case 2:
                return PlanConfigActivity.onFinishDialogConfirm(activity, (TipsDialog) arg);
            case 3:
                return PlanConfigActivity.onBackDialogConfirm(activity, (TipsDialog) arg);
            // Only selectors 0 to 3 are matched, and any other value, such as 4 or -1, reaches
            // onBuyDialogConfirm.
            default:
                return PlanConfigActivity.onBuyDialogConfirm(activity, (TipsDialog) arg);
        }
    }
}
