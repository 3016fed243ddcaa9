/*
 * Back-button click listener shared by five screens: indexes 0 to 3 select OrderListActivity,
 * ReleaseRecordActivity, SettingActivity and TrafficLogActivity, and any other index
 * WalletActivity, each cast and then told backPressed.
 */
package com.pelmelio.ui.mine;

import android.view.View;

import com.pelmelio.base.BaseActivity;

public final class MineClickListener implements View.OnClickListener {
    public final int index;
    public final BaseActivity activity;

    /**
     * Nothing checks the activity against the index here; the cast in onClick fails later if they
     * disagree.
     */
    public MineClickListener(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((OrderListActivity) this.activity).backPressed();
                return;
            case 1:
                ((ReleaseRecordActivity) this.activity).backPressed();
                return;
            case 2:
                ((SettingActivity) this.activity).backPressed();
                return;
            case 3:
                ((TrafficLogActivity) this.activity).backPressed();
                return;
            default:
                ((WalletActivity) this.activity).backPressed();
                return;
        }
    }
}
