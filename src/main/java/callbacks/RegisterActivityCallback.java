/*
 * Adapts five static RegisterActivity handlers to one Kotlin Function1 type, with the
 * constructor's mode selecting which handler invoke forwards to. Modes 0 and 3 and the default
 * take a TipsDialog argument, while modes 1 and 2 unbox an Integer first, so the caller must pass
 * the argument type that matches the mode.
 */
package callbacks;

import com.pelmelio.ui.login.RegisterActivity;
import com.pelmelio.view.TipsDialog;

import kotlin.jvm.functions.Function1;

public final class RegisterActivityCallback implements Function1 {
    public final int mode;
    public final RegisterActivity activity;

    public RegisterActivityCallback(RegisterActivity registerActivity, int i) {
        this.mode = i;
        this.activity = registerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return RegisterActivity.backAfterRegisterDialog(this.activity, (TipsDialog) obj);
            case 1:
                // A null argument throws a NullPointerException on unboxing; for example, an
                // Integer 30 reaches setCountdownText as the int 30.
                int intValue = ((Integer) obj).intValue();
                return RegisterActivity.setCountdownText(this.activity, intValue);
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                return RegisterActivity.setEmailSuffixText(this.activity, intValue2);
            case 3:
                return RegisterActivity.onConfigErrorBack(this.activity, (TipsDialog) obj);
            // Mode 4 and any value outside 0 to 3 land here.
            default:
                return RegisterActivity.retryConfig(this.activity, (TipsDialog) obj);
        }
    }
}
