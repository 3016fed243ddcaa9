/*
 * Lazy suppliers of SettingActivity values: index 0 auth info, 1 account name, 2 access mode and
 * any other index the version name, each computed by a static resolver when invoke runs.
 */
package com.pelmelio.ui.mine;

import kotlin.jvm.functions.Function0;

public final class SettingSupplier implements Function0 {
    public final int index;
    public final SettingActivity activity;

    public SettingSupplier(SettingActivity settingActivity, int i) {
        this.index = i;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SettingActivity.resolveAuthInfo(this.activity);
            case 1:
                return SettingActivity.resolveAccountName(this.activity);
            case 2:
                return SettingActivity.resolveAccessMode(this.activity);
            // Index 3 and every out-of-range value, negatives included, resolve the version name.
            default:
                return SettingActivity.resolveVersionName(this.activity);
        }
    }
}
