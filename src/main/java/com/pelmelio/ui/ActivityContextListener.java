/*
 * Runs member injection for one of several activity types once that activity's context becomes
 * available, chosen by the case index given at construction. The index must match the activity's
 * concrete type, or the cast throws a ClassCastException before inject runs. Indexes 0 to 10 map
 * to fixed activities, and every other index is treated as the plan-config activity.
 */
package com.pelmelio.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmelio.base.BaseActivity;
import com.pelmelio.ui.home.NoticeActivity;
import com.pelmelio.ui.mine.AccessControlActivity;
import com.pelmelio.ui.mine.InviteActivity;
import com.pelmelio.ui.mine.OrderListActivity;
import com.pelmelio.ui.mine.ReleaseRecordActivity;
import com.pelmelio.ui.mine.TicketActivity;
import com.pelmelio.ui.mine.TicketMsgActivity;
import com.pelmelio.ui.mine.TrafficLogActivity;
import com.pelmelio.ui.node.NodeActivity;
import com.pelmelio.ui.shop.OrderDetailActivity;
import com.pelmelio.ui.shop.PlanConfigActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    /**
     * Picks which concrete cast and inject call run; it is read on every callback.
     */
    public final int caseIndex;
    public final BaseActivity activity;

    public ActivityContextListener(BaseActivity baseActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.caseIndex) {
            case 0:
                ((MainActivity) this.activity).inject();
                break;
            case 1:
                ((NoticeActivity) this.activity).inject();
                break;
            case 2:
                ((AccessControlActivity) this.activity).inject();
                break;
            case 3:
                ((InviteActivity) this.activity).inject();
                break;
            case 4:
                ((OrderListActivity) this.activity).inject();
                break;
            case 5:
                ((ReleaseRecordActivity) this.activity).inject();
                break;
            case 6:
                ((TicketActivity) this.activity).inject();
                break;
            case 7:
                ((TicketMsgActivity) this.activity).inject();
                break;
            case 8:
                ((TrafficLogActivity) this.activity).inject();
                break;
            case 9:
                ((NodeActivity) this.activity).inject();
                break;
            case 10:
                ((OrderDetailActivity) this.activity).inject();
                break;
            // Any index not matched above, including negatives, is cast to the plan-config
            // activity, so a wrong index fails here rather than being ignored.
            default:
                ((PlanConfigActivity) this.activity).inject();
                break;
        }
    }
}
