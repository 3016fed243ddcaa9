/*
 * Wraps the ticket-list screen: a custom top bar with back button, title and right-hand text, a
 * transparent status-bar include, and a refreshable RecyclerView. Unlike most screens here it uses
 * ViewStatusBarTransBinding instead of the simple toolbar include. Views come from inflating
 * R.layout.activity_ticket or from bind on an existing tree, and both return
 * ActivityTicketBindingImpl.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityTicketBinding extends ViewDataBinding {
    // views
    public final com.pelmelio.view.MyImageButton ivBack;
    public final androidx.recyclerview.widget.RecyclerView rvRecyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefresh;
    public final android.widget.RelativeLayout topBar;
    /**
     * This is the only nested binding in this class, and it is the reason the observer count is 1.
     */
    public final ViewStatusBarTransBinding statusBar;
    public final com.pelmelio.view.MyTextView tvRight;
    public final com.pelmelio.view.MyTextView tvBar;

    /**
     * The two MyTextView parameters are adjacent and interchangeable to the compiler, so their
     * order must match the Impl's call.
     */
    public ActivityTicketBinding(final DataBindingComponent bindingComponent, final View root, final com.pelmelio.view.MyImageButton ivBack, final androidx.recyclerview.widget.RecyclerView rvRecyclerView, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefresh, final android.widget.RelativeLayout topBar, final ViewStatusBarTransBinding statusBar, final com.pelmelio.view.MyTextView tvRight, final com.pelmelio.view.MyTextView tvBar) {
        super(bindingComponent, root, 1);
        this.ivBack = ivBack;
        this.rvRecyclerView = rvRecyclerView;
        this.srlRefresh = srlRefresh;
        this.topBar = topBar;
        this.statusBar = statusBar;
        this.tvRight = tvRight;
        this.tvBar = tvBar;
    }

    public static ActivityTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketBinding inflate(LayoutInflater inflater, Object component) {
        // The root is returned detached; attach it before relying on parent-computed sizes.
        return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
    }

    public static ActivityTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched here, so a caller-supplied component bypasses it
        // entirely.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // This is the single point where the layout resource is chosen for every inflate overload.
        return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
    }

    public static ActivityTicketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketBinding bind(View view, Object component) {
        // It reuses the given view without inflating, and an incompatible component type throws
        // ClassCastException.
        return new ActivityTicketBindingImpl(view, (DataBindingComponent) component);
    }
}
