/*
 * Carries a LoginBean and a string alongside the activity, so that a later TipsDialog callback can
 * hand all of them to one of two RegisterActivity handlers. Mode 0 runs the success-dialog step,
 * and every other mode saves the result and finishes.
 */
package callbacks;

import com.pelmelio.mvp.response.LoginBean;
import com.pelmelio.ui.login.RegisterActivity;
import com.pelmelio.view.TipsDialog;

import kotlin.jvm.functions.Function1;

public final class RegisterLoginCallback implements Function1 {
    public final int mode;
    public final RegisterActivity activity;
    public final LoginBean bean;
    /**
     * Captured at construction and passed unchanged to whichever handler runs; the fields are
     * final, so one instance always supplies the same bean and text.
     */
    public final String text;

    public RegisterLoginCallback(RegisterActivity registerActivity, LoginBean loginBean, String str, int i) {
        this.mode = i;
        this.activity = registerActivity;
        this.bean = loginBean;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return RegisterActivity.showRegisterSuccessDialog(this.activity, this.bean, this.text, (TipsDialog) obj);
            default:
                return RegisterActivity.saveResultAndFinish(this.activity, this.bean, this.text, (TipsDialog) obj);
        }
    }
}
