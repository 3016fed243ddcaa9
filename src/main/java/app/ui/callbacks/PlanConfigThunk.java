/*
 * Zero-argument callback that returns the result of createPlanDetailBinding or readPlanId for the
 * stored PlanConfigActivity, depending on selector.
 */
package app.ui.callbacks;

import com.pelmelio.ui.shop.PlanConfigActivity;

import kotlin.jvm.functions.Function0;

/** Function0 that calls a PlanConfigActivity function chosen by selector. */
public final class PlanConfigThunk implements Function0 {

    public final int selector;
    public final PlanConfigActivity activity;

    public PlanConfigThunk(PlanConfigActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PlanConfigActivity.createPlanDetailBinding(activity);
            // Any selector but 0 runs readPlanId, for example 1 or 7.
            default:
                return PlanConfigActivity.readPlanId(activity);
        }
    }
}
