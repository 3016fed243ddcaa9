/*
 * Holds the RecyclerView, its SwipeRefreshLayout and the nested toolbar binding from
 * R.layout.activity_notice. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree by constructing
 * ActivityNoticeBindingImpl. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final ViewToolbarSimpleBinding toolbarSimple;

    /**
     * recyclerView comes before refreshLayout here, the reverse of ActivityInviteBinding, so any
     * caller of this constructor must pass them in this order.
     */
    public ActivityNoticeBinding(final DataBindingComponent bindingComponent, final View root, final androidx.recyclerview.widget.RecyclerView recyclerView, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, final ViewToolbarSimpleBinding toolbarSimple) {
        // One observer slot, which matches the single nested binding, toolbarSimple.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarSimple = toolbarSimple;
    }

    public static ActivityNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated detached: no parent and not attached.
        return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
    }

    public static ActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the tree is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
    }

    public static ActivityNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeBinding bind(View view, Object component) {
        // A non-null component of another type throws a ClassCastException at this cast.
        return new ActivityNoticeBindingImpl(view, (DataBindingComponent) component);
    }
}
