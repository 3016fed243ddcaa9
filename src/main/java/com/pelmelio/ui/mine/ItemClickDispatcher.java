/*
 * Routes BaseQuickAdapter child-item clicks to the owning screen's static handler with the
 * adapter, clicked view and position; the index picks AccessControlActivity (0), InviteActivity
 * (1), OrderListActivity (2) or TicketActivity (any other).
 */
package com.pelmelio.ui.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pelmelio.base.BaseActivity;

public final class ItemClickDispatcher implements OnItemChildClickListener {
    public final int index;
    public final BaseActivity activity;

    /**
     * The activity's runtime type must match the index, because each case casts it before calling;
     * a mismatch throws ClassCastException on the first click, not here.
     */
    public ItemClickDispatcher(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (this.index) {
            case 0:
                AccessControlActivity.onItemChildClick((AccessControlActivity) this.activity, adapter, view, i);
                return;
            case 1:
                InviteActivity.onItemChildClick((InviteActivity) this.activity, adapter, view, i);
                return;
            case 2:
                OrderListActivity.onItemChildClick((OrderListActivity) this.activity, adapter, view, i);
                return;
            default:
                TicketActivity.onItemChildClick((TicketActivity) this.activity, adapter, view, i);
                return;
        }
    }
}
