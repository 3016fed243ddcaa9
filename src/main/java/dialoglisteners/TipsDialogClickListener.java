/*
 * Routes clicks on a TipsDialog's buttons to its static cancel or confirm handler, choosing cancel
 * for mode 0 and confirm otherwise, and passes the clicked view along.
 */
package dialoglisteners;

import android.view.View;

import com.pelmelio.view.TipsDialog;

public final class TipsDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final TipsDialog dialog;

    public TipsDialogClickListener(TipsDialog tipsDialog, int i) {
        this.mode = i;
        this.dialog = tipsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TipsDialog.onCancelClick(this.dialog, view);
                return;
            // Any nonzero mode confirms, so a wrongly numbered listener acts as the confirm
            // button.
            default:
                TipsDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
