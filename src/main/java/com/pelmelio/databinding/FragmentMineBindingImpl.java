/*
 * Binds the account screen layout: six variables (a SubBean, four booleans and a MineFragment)
 * drive the text, visibility and click handling of views that mapBindings locates, and an included
 * status-bar layout is bound alongside. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock and calls requestRebind. executeBindings later takes and
 * clears those bits and updates only the views whose bit, or the full-refresh bit 0x80, is set.
 * Clicks return through onPositionSelected with a numeric source id and become
 * MineFragment.Request values sent to the stored fragment, so a click does nothing until
 * setFragment has supplied one.
 */
package com.pelmelio.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.pelmelio.BR;
import com.pelmelio.R;
import com.pelmelio.base.BaseFragment;
import com.pelmelio.ui.mine.MineFragment;

import click.PositionClickListener;
import click.PositionListener;

public class FragmentMineBindingImpl extends FragmentMineBinding implements PositionListener {

    /**
     * Holds the one include: slot 1 of the 24-slot bindings array is the layout that contains
     * view_status_bar_trans, and that include's binding is placed in slot 16.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expressions to slots 17 to 23, so mapBindings can find
     * them and the constructor can pass them to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"view_status_bar_trans"},
            new int[] {16},
            new int[] {R.layout.view_status_bar_trans});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_plan_expire, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.tv_flow, 19);
        sViewsWithIds.put(R.id.view_order_badge, 20);
        sViewsWithIds.put(R.id.tv_purse, 21);
        sViewsWithIds.put(R.id.tv_invite, 22);
        sViewsWithIds.put(R.id.view_ticket_badge, 23);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    /**
     * Views that carry bindings, each cast from the bindings slot named by its suffix; if the
     * layout holds a different view type at that slot, the constructor throws ClassCastException.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView11;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView13;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView14;
    public final com.lihang.ShadowLayout mboundView15;
    public final com.pelmelio.view.MyTextView mboundView2;
    public final com.lihang.ShadowLayout mboundView3;
    public final com.pelmelio.view.MyTextView mboundView4;
    public final com.lihang.ShadowLayout mboundView5;
    public final com.lihang.ShadowLayout mboundView6;
    public final com.lihang.ShadowLayout mboundView7;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // OnClickListener
    public final PositionClickListener mCallback13;
    /**
     * Built once in the constructor; each carries a number that onPositionSelected switches on,
     * and the field suffix does not match that number (mCallback1 carries 6, for example).
     */
    public final PositionClickListener mCallback11;
    public final PositionClickListener mCallback9;
    public final PositionClickListener mCallback7;
    public final PositionClickListener mCallback5;
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback12;
    public final PositionClickListener mCallback10;
    public final PositionClickListener mCallback8;
    public final PositionClickListener mCallback6;

    /**
     * mapBindings walks the inflated tree once, filling 24 slots from view tags, the include table
     * and the id table, and the private constructor then takes the resulting array.
     */
    public FragmentMineBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the superclass the slots it keeps as named fields and keeps the rest here. It clears
     * the tags that mapBindings used to find bound views, registers the included status-bar
     * binding, and ends with invalidateAll so the first executeBindings applies every binding.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.pelmelio.view.BezierLayout) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.pelmelio.databinding.ViewStatusBarTransBinding) bindings[16]
            , (com.pelmelio.view.MyTextView) bindings[19]
            , (com.pelmelio.view.MyTextView) bindings[22]
            , (com.pelmelio.view.MyTextView) bindings[17]
            , (com.pelmelio.view.MyTextView) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            );
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.lihang.ShadowLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.pelmelio.view.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelmelio.view.MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lihang.ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lihang.ShadowLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers the included status-bar binding as a child of this binding.
        setContainedBinding(this.statusBar);
        setRootTag(root);
        // listeners
        mCallback13 = new PositionClickListener(this, 9);
        // The second argument is the source id. For example mboundView10 gets mCallback1, whose id
        // 6 leads to Request.OpenInvite in onPositionSelected.
        mCallback11 = new PositionClickListener(this, 7);
        mCallback9 = new PositionClickListener(this, 5);
        mCallback7 = new PositionClickListener(this, 3);
        mCallback5 = new PositionClickListener(this, 11);
        mCallback3 = new PositionClickListener(this, 8);
        mCallback1 = new PositionClickListener(this, 6);
        mCallback12 = new PositionClickListener(this, 4);
        mCallback10 = new PositionClickListener(this, 2);
        mCallback8 = new PositionClickListener(this, 1);
        mCallback6 = new PositionClickListener(this, 10);
        // At this point mDirtyFlags still holds its all-ones initial value; invalidateAll narrows
        // it to the single full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 0x80 is the full-refresh bit. Every block in executeBindings tests it together with its
        // own bit, and the click-listener block tests it alone, so only a full refresh reattaches
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Also invalidates the include so that it rebinds in the same pass.
        statusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Bindings are pending if any bit is set here or if the included status bar still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // value was not taken. The boolean casts unbox, so a null or non-Boolean value for those
        // ids throws.
        boolean variableSet = true;
        if (BR.trafficEnabled == variableId) {
            setTrafficEnabled((boolean) variable);
        }
        else if (BR.chatEnabled == variableId) {
            setChatEnabled((boolean) variable);
        }
        else if (BR.subBean == variableId) {
            setSubBean((com.pelmelio.mvp.response.SubBean) variable);
        }
        else if (BR.loggedIn == variableId) {
            setLoggedIn((boolean) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.pelmelio.ui.mine.MineFragment) variable);
        }
        else if (BR.ticketEnabled == variableId) {
            setTicketEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSubBean(com.pelmelio.mvp.response.SubBean SubBean) {
        // Every setter follows the same order: store the value, set its own dirty bit under the
        // lock, notify observers of the property, then schedule a rebind. subBean uses bit 0x8,
        // which executeBindings tests as 0x88.
        this.mSubBean = SubBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subBean);
        super.requestRebind();
    }
    @Override
    public final void setLoggedIn(boolean LoggedIn) {
        // loggedIn uses bit 0x10, tested as 0x90 in executeBindings.
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loggedIn);
        super.requestRebind();
    }
    @Override
    public final void setFragment(com.pelmelio.ui.mine.MineFragment Fragment) {
        // fragment uses bit 0x20, which no block in executeBindings tests; the value is read only
        // when a click reaches onPositionSelected.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public final void setTicketEnabled(boolean TicketEnabled) {
        // ticketEnabled uses bit 0x40, tested as 0xc0.
        this.mTicketEnabled = TicketEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ticketEnabled);
        super.requestRebind();
    }
    @Override
    public final void setTrafficEnabled(boolean TrafficEnabled) {
        // trafficEnabled uses bit 0x2, tested as 0x82.
        this.mTrafficEnabled = TrafficEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trafficEnabled);
        super.requestRebind();
    }
    @Override
    public final void setChatEnabled(boolean ChatEnabled) {
        // chatEnabled uses bit 0x4, tested as 0x84.
        this.mChatEnabled = ChatEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatEnabled);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included status-bar binding; any other id is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusBar((com.pelmelio.databinding.ViewStatusBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusBar(com.pelmelio.databinding.ViewStatusBarTransBinding StatusBar, int fieldId) {
        // Only a change notice covering all properties sets bit 0x1. A notice for a single field
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner to the include so both layouts observe the same lifecycle.
        statusBar.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs while views are being
        // updated then sets a fresh bit and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean trafficEnabled = mTrafficEnabled;
        boolean chatEnabled = mChatEnabled;
        com.pelmelio.mvp.response.SubBean subBean = mSubBean;
        boolean loggedIn = mLoggedIn;
        boolean ticketEnabled = mTicketEnabled;
        // These are defaults for blocks whose bits are clear. Each view update below tests the
        // same mask as its block, so a default is never applied.
        java.lang.String subBeanEmail = null;
        java.lang.String subBeanPlanName = null;
        int trafficVisibility = 0;
        int chatVisibility = 0;
        int planVisibility = 0;
        int noPlanVisibility = 0;
        int loggedInVisibility = 0;
        int ticketVisibility = 0;

        // Runs on a full refresh or a trafficEnabled change: 0x80 | 0x2 = 0x82.
        if ((dirtyFlags & 0x82L) != 0) {
            // read trafficEnabled ? 0x80000 : 0x40000
            if ((dirtyFlags & 0x82L) != 0) {
                if(trafficEnabled) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // read trafficEnabled ? View.VISIBLE : View.GONE
            trafficVisibility = trafficEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // read chatEnabled ? 0x8000 : 0x4000
            if ((dirtyFlags & 0x84L) != 0) {
                if(chatEnabled) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read chatEnabled ? View.VISIBLE : View.GONE
            chatVisibility = chatEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The email text and both plan views derive from subBean. A null subBean is handled the
        // same way as a bean with no plan id.
        if ((dirtyFlags & 0x88L) != 0) {
            java.lang.Integer subBeanPlanId = null;
            com.pelmelio.mvp.response.PlanBean subBeanPlan = null;

            if (subBean != null) {
                subBeanPlanId = subBean.getPlan_id();
                subBeanEmail = subBean.getEmail();
                subBeanPlan = subBean.getPlan();
            }
            // Only plan_id decides the plan state, not whether getPlan returns an object. A bean
            // with plan_id 5 and a null plan shows the plan view, with null as the plan name.
            boolean hasPlan = subBeanPlanId != null;
            boolean noPlan = subBeanPlanId == null;
            if((dirtyFlags & 0x88L) != 0) {
                if(hasPlan) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if(noPlan) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            subBeanPlanName = subBeanPlan != null ? subBeanPlan.getName() : null;
            planVisibility = hasPlan ? android.view.View.VISIBLE : android.view.View.GONE;
            // hasPlan and noPlan are exact opposites, so one of the plan view (mboundView3) and
            // the no-plan view (mboundView7) is VISIBLE and the other is GONE.
            noPlanVisibility = noPlan ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read loggedIn ? 0x200 : 0x100
            if ((dirtyFlags & 0x90L) != 0) {
                if(loggedIn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read loggedIn ? View.VISIBLE : View.GONE
            loggedInVisibility = loggedIn ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // read ticketEnabled ? 0x20000 : 0x10000
            if ((dirtyFlags & 0xc0L) != 0) {
                if(ticketEnabled) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read ticketEnabled ? View.VISIBLE : View.GONE
            ticketVisibility = ticketEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only when the full-refresh bit is set, and they do not change
        // afterwards. A rebind caused by a single variable skips this block.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView10.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback3);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView14.setOnClickListener(mCallback6);
            this.mboundView15.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback12);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The chat entry mboundView11 follows chatEnabled, and GONE removes it from the
            // layout.
            this.mboundView11.setVisibility(chatVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView13.setVisibility(trafficVisibility);
        }
        // With a null subBean, both texts are set to null through the adapter, which clears any
        // earlier email and plan name.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subBeanEmail);
            this.mboundView3.setVisibility(planVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subBeanPlanName);
            this.mboundView7.setVisibility(noPlanVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // mboundView5, whose click sends OpenPlanConfig, is shown only while loggedIn is true.
            this.mboundView5.setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // mboundView6 follows ticketEnabled.
            this.mboundView6.setVisibility(ticketVisibility);
        }
        // The include is rebound on every pass, whatever bits were set here.
        executeBindingsOn(statusBar);
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // The fragment is read once into a local. With no fragment set the click is dropped, and
        // ids outside 1 to 11 fall to the empty default.
        BaseFragment fragment = mFragment;
        if (fragment != null) {
            switch(sourceId) {
                // These ids match the listeners built in the constructor; for example, id 1 comes
                // from mCallback8 on mboundView5.
                case 1: {
                    fragment.request(MineFragment.Request.OpenPlanConfig);
                    break;
                }
                case 2: {
                    fragment.request(MineFragment.Request.OpenResetTraffic);
                    break;
                }
                case 3: {
                    fragment.request(MineFragment.Request.OpenShop);
                    break;
                }
                case 4: {
                    fragment.request(MineFragment.Request.OpenOrderList);
                    break;
                }
                case 5: {
                    fragment.request(MineFragment.Request.OpenWallet);
                    break;
                }
                case 6: {
                    fragment.request(MineFragment.Request.OpenInvite);
                    break;
                }
                case 7: {
                    fragment.request(MineFragment.Request.OpenChat);
                    break;
                }
                case 8: {
                    fragment.request(MineFragment.Request.OpenTicket);
                    break;
                }
                case 9: {
                    fragment.request(MineFragment.Request.OpenTrafficLog);
                    break;
                }
                case 10: {
                    fragment.request(MineFragment.Request.OpenSetting);
                    break;
                }
                case 11: {
                    fragment.request(MineFragment.Request.ShowLogoutDialog);
                    break;
                }
                default:
                    break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
