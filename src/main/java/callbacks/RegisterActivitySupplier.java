/*
 * Exposes two RegisterActivity countdown-button helpers as no-argument Kotlin Function0 callbacks,
 * choosing between them by the mode stored at construction and returning whatever the helper
 * returns.
 */
package callbacks;

import com.pelmelio.ui.login.RegisterActivity;

import kotlin.jvm.functions.Function0;

public final class RegisterActivitySupplier implements Function0 {
    public final int mode;
    public final RegisterActivity activity;

    public RegisterActivitySupplier(RegisterActivity registerActivity, int i) {
        this.mode = i;
        this.activity = registerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return RegisterActivity.disableCountdownButton(this.activity);
            // Only mode 0 disables the button; every other mode value, not just 1, resets it.
            default:
                return RegisterActivity.resetCountdownButton(this.activity);
        }
    }
}
