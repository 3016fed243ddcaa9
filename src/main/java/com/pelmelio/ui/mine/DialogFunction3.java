/*
 * Three-argument callback that forwards a dialog and two strings from it to a submit handler: the
 * change-password handler for a SettingActivity at index 0, the withdraw handler for an
 * InviteActivity at any other index.
 */
package com.pelmelio.ui.mine;

import com.pelmelio.base.BaseActivity;

import kotlin.jvm.functions.Function3;

public final class DialogFunction3 implements Function3 {
    public final int index;
    public final BaseActivity activity;

    /**
     * The activity must be a SettingActivity when index is 0 and an InviteActivity otherwise, or
     * invoke throws ClassCastException.
     */
    public DialogFunction3(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                return SettingActivity$showChangePwdDialog$2.onChangePwdSubmitted((SettingActivity) this.activity, (ChangePwdDialog) obj, (String) obj2, (String) obj3);
            default:
                return InviteActivity.submitWithdraw((InviteActivity) this.activity, (WithdrawDialog) obj, (String) obj2, (String) obj3);
        }
    }
}
