/*
 * Runnable that hides the keyboard for an AccessControlActivity when its index is 0 and shows it
 * for any other index, so one class serves both posted actions.
 */
package com.pelmelio.ui.mine;

public final class AccessControlRunnable implements Runnable {
    public final int index;
    public final AccessControlActivity activity;

    public AccessControlRunnable(AccessControlActivity accessControlActivity, int i) {
        this.index = i;
        this.activity = accessControlActivity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                AccessControlActivity.hideKeyboard(this.activity);
                return;
            // Every nonzero index, negative ones included, ends here and shows the keyboard.
            default:
                AccessControlActivity.showKeyboard(this.activity);
                return;
        }
    }
}
