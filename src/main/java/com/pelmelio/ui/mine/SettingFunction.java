/*
 * Single-argument callbacks for a SettingActivity: index 0 handles a ChangePwdDialog once it is
 * created, any other index handles an access mode chosen as an Integer.
 */
package com.pelmelio.ui.mine;

import kotlin.jvm.functions.Function1;

public final class SettingFunction implements Function1 {
    public final int index;
    public final SettingActivity activity;

    public SettingFunction(SettingActivity settingActivity, int i) {
        this.index = i;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return SettingActivity$showChangePwdDialog$2.onDialogCreated(this.activity, (ChangePwdDialog) obj);
            default:
                // Unboxes the argument, so a null Integer throws NullPointerException here.
                return SettingActivity$toggleAccessControlMode$2.onAccessModeSelected(this.activity, ((Integer) obj).intValue());
        }
    }
}
