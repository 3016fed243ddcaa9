/*
 * Routes Android focus-change events to one of three static ForgetActivity handlers, so one
 * listener class serves several input fields. The mode chosen at construction decides which
 * handler receives the view and its new focus state.
 */
package callbacks;

import android.view.View;

import com.pelmelio.ui.login.ForgetActivity;

public final class ForgetFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final ForgetActivity activity;

    public ForgetFocusListener(ForgetActivity forgetActivity, int i) {
        this.mode = i;
        this.activity = forgetActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                ForgetActivity.onFirstFieldFocusChange(this.activity, view, z);
                return;
            case 1:
                ForgetActivity.onSecondFieldFocusChange(this.activity, view, z);
                return;
            // Mode 2 and any other value besides 0 or 1 reach the third handler.
            default:
                ForgetActivity.onThirdFieldFocusChange(this.activity, view, z);
                return;
        }
    }
}
