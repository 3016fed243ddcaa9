/*
 * Holds the ticket-conversation screen: a message RecyclerView inside a SwipeRefreshLayout, an
 * empty-state container, a text input with a send control, and the toolbar include. The inflate
 * overloads build from R.layout.activity_ticket_msg and bind wraps existing views. Both end in
 * ActivityTicketMsgBindingImpl, and the constructor only records the references it receives.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityTicketMsgBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatEditText etInput;
    public final androidx.recyclerview.widget.RecyclerView rvMsg;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * This is the empty-state container; showing or hiding it is left to callers, since this class
     * never touches visibility.
     */
    public final android.widget.RelativeLayout emptyView;
    public final com.lihang.ShadowLayout btnSend;
    public final ViewToolbarSimpleBinding toolbarSimple;

    public ActivityTicketMsgBinding(final DataBindingComponent bindingComponent, final View root, final androidx.appcompat.widget.AppCompatEditText etInput, final androidx.recyclerview.widget.RecyclerView rvMsg, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, final android.widget.RelativeLayout emptyView, final com.lihang.ShadowLayout btnSend, final ViewToolbarSimpleBinding toolbarSimple) {
        // One observer slot is enough for the single nested toolbar binding.
        super(bindingComponent, root, 1);
        this.etInput = etInput;
        this.rvMsg = rvMsg;
        this.swipeRefresh = swipeRefresh;
        this.emptyView = emptyView;
        this.btnSend = btnSend;
        this.toolbarSimple = toolbarSimple;
    }

    public static ActivityTicketMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketMsgBinding inflate(LayoutInflater inflater, Object component) {
        // This creates the root without a parent, so the caller is responsible for placing it.
        return ViewDataBinding.<ActivityTicketMsgBinding>inflateInternal(inflater, R.layout.activity_ticket_msg, null, false, component);
    }

    public static ActivityTicketMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a non-null root and attachToRoot false, the parent only supplies layout params and
        // the view stays unattached.
        return ViewDataBinding.<ActivityTicketMsgBinding>inflateInternal(inflater, R.layout.activity_ticket_msg, root, attachToRoot, component);
    }

    public static ActivityTicketMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTicketMsgBinding bind(View view, Object component) {
        // Binding a view from a different layout is not detected here; the Impl receives whatever
        // view is passed.
        return new ActivityTicketMsgBindingImpl(view, (DataBindingComponent) component);
    }
}
