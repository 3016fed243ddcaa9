/*
 * Turns a single-argument dialog callback into a call on one of the boot activity's static
 * handlers, selected by the case index captured at construction. Each handler receives the
 * activity and the dialog that fired, and its return value becomes the callback's result. The
 * handlers cover exit, retry and follow-up dialog paths for control checks, API errors, login
 * checks and the agreement prompt.
 */
package com.pelmelio.ui;

import com.pelmelio.view.TipsDialog;

import kotlin.jvm.functions.Function1;

public final class BootDialogCallback implements Function1 {
    /**
     * Any index not matched by 0 to 15, negatives included, reaches the default branch: it does
     * not fail, but runs that handler.
     */
    public final int caseIndex;
    public final BootActivity activity;

    public BootDialogCallback(BootActivity bootActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = bootActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The argument is cast to the dialog type, so passing anything else throws a
                // ClassCastException before the handler runs.
                return BootActivity.exitAppFromControlDialog(this.activity, (TipsDialog) obj);
            case 1:
                return BootActivity.exitAppFromControlErrorDialog(this.activity, (TipsDialog) obj);
            case 2:
                return BootActivity.showApiErrorDialog(this.activity, (TipsDialog) obj);
            case 3:
                return BootActivity.exitAppFromControlErrorRetry(this.activity, (TipsDialog) obj);
            case 4:
                return BootActivity.retryFromControlErrorDialog(this.activity, (TipsDialog) obj);
            case 5:
                return BootActivity.exitAppFromAgreementDialog(this.activity, (TipsDialog) obj);
            case 6:
                return BootActivity.openWelcomeFromAgreementDialog(this.activity, (TipsDialog) obj);
            case 7:
                return BootActivity.exitAppFromControlErrorPageDialog(this.activity, (TipsDialog) obj);
            case 8:
                return BootActivity.showControlDialog(this.activity, (TipsDialog) obj);
            case 9:
                return BootActivity.exitAppFromApiErrorDialog(this.activity, (TipsDialog) obj);
            case 10:
                return BootActivity.retryFromApiErrorDialog(this.activity, (TipsDialog) obj);
            case 11:
                return BootActivity.exitAppFromControlRetryDialog(this.activity, (TipsDialog) obj);
            case 12:
                return BootActivity.retryFromControlDialog(this.activity, (TipsDialog) obj);
            case 13:
                return BootActivity.exitAppFromLoginErrorDialog(this.activity, (TipsDialog) obj);
            case 14:
                return BootActivity.retryCheckLoginDialog(this.activity, (TipsDialog) obj);
            case 15:
                return BootActivity.showControlErrorDialog(this.activity, (TipsDialog) obj);
            default:
                return BootActivity.exitAppFromControlFirstDialog(this.activity, (TipsDialog) obj);
        }
    }
}
