/*
 * Lazy supplier for WalletActivity: index 0 yields getBalanceFromIntent's result and any other
 * index getBalanceUnitFromIntent's, both evaluated only when invoke runs.
 */
package com.pelmelio.ui.mine;

import kotlin.jvm.functions.Function0;

public final class WalletSupplier implements Function0 {
    public final int index;
    public final WalletActivity activity;

    public WalletSupplier(WalletActivity walletActivity, int i) {
        this.index = i;
        this.activity = walletActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return WalletActivity.getBalanceFromIntent(this.activity);
            default:
                return WalletActivity.getBalanceUnitFromIntent(this.activity);
        }
    }
}
