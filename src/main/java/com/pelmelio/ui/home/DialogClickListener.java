/*
 * Click listener whose which code picks the dialog action: 0 calls openLinkAndDismiss, and any
 * other value calls dismissNotice, each given the dialog and the clicked view.
 */
package com.pelmelio.ui.home;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int which;
    public final HomeNoticeDialog dialog;

    public DialogClickListener(HomeNoticeDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                HomeNoticeDialog.openLinkAndDismiss(dialog, view);
                return;
            default:
                HomeNoticeDialog.dismissNotice(dialog, view);
                return;
        }
    }
}
