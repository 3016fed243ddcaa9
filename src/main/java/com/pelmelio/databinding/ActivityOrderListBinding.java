/*
 * Gives typed access to the order-list screen's views: a pull-to-refresh container, the
 * RecyclerView it wraps, and the included simple-toolbar binding. The inflate overloads build the
 * tree from R.layout.activity_order_list. bind wraps a tree that already exists. Overloads without
 * a component argument fetch the default component and pass it on, so every path ends in one
 * ActivityOrderListBindingImpl setup.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mRefresh;
    /**
     * This is a nested binding for an included layout, not a plain view, so the toolbar's own
     * views are reached through it.
     */
    public final ViewToolbarSimpleBinding toolbarSimple;

    public ActivityOrderListBinding(final DataBindingComponent bindingComponent, final View root, final androidx.recyclerview.widget.RecyclerView mRecyclerView, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mRefresh, final ViewToolbarSimpleBinding toolbarSimple) {
        // The 1 sizes the base class's local observer slots, matching the single nested binding
        // this layout holds.
        super(bindingComponent, root, 1);
        this.mRecyclerView = mRecyclerView;
        this.mRefresh = mRefresh;
        this.toolbarSimple = toolbarSimple;
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached root with no parent layout
        // params; the caller must add it to a container.
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
    }

    public static ActivityOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is cast without a check, so a non-null object that is not a
     * DataBindingComponent throws ClassCastException here; null passes through.
     */
    public static ActivityOrderListBinding bind(View view, Object component) {
        return new ActivityOrderListBindingImpl(view, (DataBindingComponent) component);
    }
}
