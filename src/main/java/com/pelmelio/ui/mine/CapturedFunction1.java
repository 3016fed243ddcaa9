/*
 * One-argument callback whose index picks the handler and whose captured target is cast to what
 * that handler needs: a String for case 0, an AccessControlActivity for case 1, and an
 * InviteActivity otherwise.
 */
package com.pelmelio.ui.mine;

import com.pelmelio.view.TipsDialog;

import kotlin.jvm.functions.Function1;

public final class CapturedFunction1 implements Function1 {
    public final int index;
    public final Object target;

    /**
     * target is typed Object because its real type depends on index; a mismatched pair only fails,
     * with ClassCastException, when invoke runs.
     */
    public CapturedFunction1(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return SettingActivity$showAuthInfo$2.onAuthInfoDismissed((String) this.target, (TipsDialog) obj);
            case 1:
                return AccessControlActivity.handleMenuAction((AccessControlActivity) this.target, (String) obj);
            default:
                return InviteActivity.setupTransferDialog((InviteActivity) this.target, (TransferDialog) obj);
        }
    }
}
