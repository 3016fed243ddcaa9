/*
 * Click handler for NodeActivity views that routes each click by its fixed id.
 */
package com.pelmelio.ui.node;

import android.view.View;

public final class NodeClickListener implements View.OnClickListener {
    // Selects which NodeActivity handler runs on click.
    public final int id;
    public final NodeActivity activity;

    public NodeClickListener(NodeActivity nodeActivity, int i) {
        this.id = i;
        this.activity = nodeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 runs backPressed. Any other id passes the activity and the clicked view to the
        // static speed-test handler.
        switch (this.id) {
            case 0:
                this.activity.backPressed();
                return;
            default:
                NodeActivity.onSpeedTestClick(this.activity, view);
                return;
        }
    }
}
