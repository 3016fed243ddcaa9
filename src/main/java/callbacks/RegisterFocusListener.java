/*
 * Forwards focus-change events for a RegisterActivity to one of four static handlers, with each
 * listener instance bound to one handler through its mode. The view and its new focus flag are
 * passed on unchanged, and nothing is returned to the framework.
 */
package callbacks;

import android.view.View;

import com.pelmelio.ui.login.RegisterActivity;

public final class RegisterFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final RegisterActivity activity;

    public RegisterFocusListener(RegisterActivity registerActivity, int i) {
        this.mode = i;
        this.activity = registerActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                RegisterActivity.onFocusChangeFirst(this.activity, view, z);
                return;
            case 1:
                RegisterActivity.onFocusChangeSecond(this.activity, view, z);
                return;
            case 2:
                RegisterActivity.onFocusChangeThird(this.activity, view, z);
                return;
            // Mode 3 and any unexpected value reach the fourth handler.
            default:
                RegisterActivity.onFocusChangeFourth(this.activity, view, z);
                return;
        }
    }
}
