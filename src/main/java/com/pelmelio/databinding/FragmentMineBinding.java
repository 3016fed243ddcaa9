/*
 * Gives the mine screen's layout a typed handle: static inflate and bind methods create the
 * concrete FragmentMineBindingImpl for R.layout.fragment_mine, and each instance exposes the
 * layout's views as final fields. Six variables are written through abstract setters that the
 * subclass implements and are read back through plain getters: a SubBean, the hosting
 * MineFragment, and the login and feature-enable flags. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the two-argument bind. A change
 * to layout or component handling therefore touches only those two places.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

/** The header (a BezierLayout) is named mboundView1, as FragmentMineBindingImpl binds it. */
public abstract class FragmentMineBinding extends ViewDataBinding {
    // views
    public final com.pelmelio.view.BezierLayout mboundView1;
    public final com.google.android.material.progressindicator.LinearProgressIndicator progress;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * This is the binding of an included status-bar layout, not a plain view, so the status bar's
     * own views are reached through this nested binding.
     */
    public final ViewStatusBarTransBinding statusBar;
    public final com.pelmelio.view.MyTextView tvFlow;
    public final com.pelmelio.view.MyTextView tvInvite;
    public final com.pelmelio.view.MyTextView tvPlanExpire;
    public final com.pelmelio.view.MyTextView tvPurse;
    public final android.view.View viewOrderBadge;
    public final android.view.View viewTicketBadge;
    // variables
    protected com.pelmelio.mvp.response.SubBean mSubBean;
    /**
     * The variable fields start at null and false, and the getters below return them unchanged, so
     * reading one before anything assigns it gives those defaults.
     */
    protected boolean mLoggedIn;
    protected com.pelmelio.ui.mine.MineFragment mFragment;
    protected boolean mTicketEnabled;
    protected boolean mTrafficEnabled;
    protected boolean mChatEnabled;

    public FragmentMineBinding(final DataBindingComponent bindingComponent, final View root, final com.pelmelio.view.BezierLayout mboundView1, final com.google.android.material.progressindicator.LinearProgressIndicator progress, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, final ViewStatusBarTransBinding statusBar, final com.pelmelio.view.MyTextView tvFlow, final com.pelmelio.view.MyTextView tvInvite, final com.pelmelio.view.MyTextView tvPlanExpire, final com.pelmelio.view.MyTextView tvPurse, final android.view.View viewOrderBadge, final android.view.View viewTicketBadge) {
        // The third argument is the number of local field slots that the base class reserves for
        // observed values, and this layout asks for one.
        super(bindingComponent, root, 1);
        this.mboundView1 = mboundView1;
        this.progress = progress;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
        this.tvFlow = tvFlow;
        this.tvInvite = tvInvite;
        this.tvPlanExpire = tvPlanExpire;
        this.tvPurse = tvPurse;
        this.viewOrderBadge = viewOrderBadge;
        this.viewTicketBadge = viewTicketBadge;
    }

    public abstract void setSubBean(com.pelmelio.mvp.response.SubBean subBean);

    public com.pelmelio.mvp.response.SubBean getSubBean() {
        return mSubBean;
    }

    public abstract void setLoggedIn(boolean loggedIn);

    public boolean getLoggedIn() {
        return mLoggedIn;
    }

    public abstract void setFragment(com.pelmelio.ui.mine.MineFragment fragment);

    public com.pelmelio.ui.mine.MineFragment getFragment() {
        return mFragment;
    }

    public abstract void setTicketEnabled(boolean ticketEnabled);

    public boolean getTicketEnabled() {
        return mTicketEnabled;
    }

    public abstract void setTrafficEnabled(boolean trafficEnabled);

    public boolean getTrafficEnabled() {
        return mTrafficEnabled;
    }

    public abstract void setChatEnabled(boolean chatEnabled);

    public boolean getChatEnabled() {
        return mChatEnabled;
    }

    /**
     * Inflates with no parent and no attachment using the default binding component, so the root's
     * layout_ attributes are not turned into layout params.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * Even with attachToRoot false, root still supplies layout params for the inflated root; the
     * tree is added to root only when attachToRoot is true.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is cast to DataBindingComponent, so a non-null object of any other type throws
     * ClassCastException, while null passes the cast.
     */
    public static FragmentMineBinding bind(View view, Object component) {
        return new FragmentMineBindingImpl(view, (DataBindingComponent) component);
    }
}
