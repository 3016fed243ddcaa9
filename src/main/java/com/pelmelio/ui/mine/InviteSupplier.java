package com.pelmelio.ui.mine;

import com.pelmelio.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Lazy value provider. Indices 0 and 1 need an InviteActivity and the default needs a
 * ReleaseRecordActivity. A mismatched activity fails with ClassCastException on invoke.
 */
public final class InviteSupplier implements Function0 {
    public final int index;
    public final BaseActivity activity;

    public InviteSupplier(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return InviteActivity.readBalanceUnit((InviteActivity) this.activity);
            case 1:
                return InviteActivity.createHeaderBinding((InviteActivity) this.activity);
            default:
                return ReleaseRecordActivity.createHeaderBinding((ReleaseRecordActivity) this.activity);
        }
    }
}
