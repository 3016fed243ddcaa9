/*
 * Binds the traffic-log screen: a RecyclerView in a SwipeRefreshLayout, plus two nested bindings,
 * the simple toolbar and a traffic-log header. Creation runs through inflate on
 * R.layout.activity_traffic_log or bind on existing views. Both yield
 * ActivityTrafficLogBindingImpl.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityTrafficLogBinding extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView rv;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;
    public final ViewToolbarSimpleBinding toolbarSimple;
    /**
     * This is the second nested binding; its own fields are reached through it, not directly here.
     */
    public final ViewTrafficLogHeaderBinding trafficLogHeaderBinding;

    public ActivityTrafficLogBinding(final DataBindingComponent bindingComponent, final View root, final androidx.recyclerview.widget.RecyclerView rv, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl, final ViewToolbarSimpleBinding toolbarSimple, final ViewTrafficLogHeaderBinding trafficLogHeaderBinding) {
        // 2 observer slots, one for toolbarSimple and one for trafficLogHeaderBinding, the only
        // screen in this set with two includes.
        super(bindingComponent, root, 2);
        this.rv = rv;
        this.srl = srl;
        this.toolbarSimple = toolbarSimple;
        this.trafficLogHeaderBinding = trafficLogHeaderBinding;
    }

    public static ActivityTrafficLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrafficLogBinding inflate(LayoutInflater inflater, Object component) {
        // This path has no parent, so the root needs attaching by the caller.
        return ViewDataBinding.<ActivityTrafficLogBinding>inflateInternal(inflater, R.layout.activity_traffic_log, null, false, component);
    }

    public static ActivityTrafficLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrafficLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // All inflate overloads converge here on R.layout.activity_traffic_log.
        return ViewDataBinding.<ActivityTrafficLogBinding>inflateInternal(inflater, R.layout.activity_traffic_log, root, attachToRoot, component);
    }

    public static ActivityTrafficLogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTrafficLogBinding bind(View view, Object component) {
        // The cast is unchecked; null is allowed, while other types throw.
        return new ActivityTrafficLogBindingImpl(view, (DataBindingComponent) component);
    }
}
