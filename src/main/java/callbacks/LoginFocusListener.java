/*
 * Dispatches focus changes by mode, and the meaning of the shared target field depends on that
 * mode. Modes 0 and 1 treat the target as a LoginActivity and call its email or password handler,
 * while any other mode treats it as an EditText array passed to DateSelector.OooO.
 */
package callbacks;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;
import com.pelmelio.ui.login.LoginActivity;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    /**
     * Typed as Object because it holds either an activity or an EditText array; a mode that does
     * not match the target's type causes a ClassCastException on the first focus change.
     */
    public final Object target;

    public LoginFocusListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                LoginActivity.onEmailFocusChange((LoginActivity) this.target, view, z);
                return;
            case 1:
                LoginActivity.onPasswordFocusChange((LoginActivity) this.target, view, z);
                return;
            default:
                DateSelector.OooO((EditText[]) this.target, view, z);
                return;
        }
    }
}
