/*
 * Adapts one of three static ForgetActivity handlers to the Kotlin Function1 interface, picking
 * the handler by an integer mode fixed at construction. Modes 0 and 1 expect a TipsDialog
 * argument, while every other mode expects an Integer and unboxes it before forwarding.
 */
package callbacks;

import com.pelmelio.ui.login.ForgetActivity;
import com.pelmelio.view.TipsDialog;

import kotlin.jvm.functions.Function1;

public final class ForgetActivityCallback implements Function1 {
    public final int mode;
    public final ForgetActivity activity;

    public ForgetActivityCallback(ForgetActivity forgetActivity, int i) {
        this.mode = i;
        this.activity = forgetActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return ForgetActivity.confirmResetPwdBack(this.activity, (TipsDialog) obj);
            case 1:
                return ForgetActivity.showResetPwdDialog(this.activity, (TipsDialog) obj);
            // Any mode other than 0 or 1, including negative values, falls through to the
            // countdown branch.
            default:
                // A null argument fails here with a NullPointerException, and a non-Integer
                // argument fails with a ClassCastException.
                int intValue = ((Integer) obj).intValue();
                return ForgetActivity.showCountdownTick(this.activity, intValue);
        }
    }
}
