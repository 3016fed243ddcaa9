/*
 * Wraps a ForgetActivity as a no-argument Kotlin Function0 whose invoke forwards to one of two
 * static button helpers, chosen by the mode given at construction, and hands back the helper's
 * return value unchanged.
 */
package callbacks;

import com.pelmelio.ui.login.ForgetActivity;

import kotlin.jvm.functions.Function0;

public final class ForgetActivitySupplier implements Function0 {
    public final int mode;
    public final ForgetActivity activity;

    public ForgetActivitySupplier(ForgetActivity forgetActivity, int i) {
        this.mode = i;
        this.activity = forgetActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ForgetActivity.disableSendButton(this.activity);
            // Every mode except 0 resets the button, so an unexpected mode value silently selects
            // this branch.
            default:
                return ForgetActivity.resetSendButton(this.activity);
        }
    }
}
