/*
 * Holds typed references to the views of R.layout.activity_invite. The inflate overloads build a
 * new view tree through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that
 * already exists by constructing ActivityInviteBindingImpl. Both paths end in the constructor,
 * which keeps the swipe-refresh container, the RecyclerView and the nested toolbar binding in
 * final fields, so callers read views from these fields instead of looking them up by id.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityInviteBinding extends ViewDataBinding {
    // views
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView rvInvite;
    public final ViewToolbarSimpleBinding toolbarSimple;

    public ActivityInviteBinding(final DataBindingComponent bindingComponent, final View root, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, final androidx.recyclerview.widget.RecyclerView rvInvite, final ViewToolbarSimpleBinding toolbarSimple) {
        // The 1 reserves one observer slot in the base class, which matches the single nested
        // binding, toolbarSimple.
        super(bindingComponent, root, 1);
        this.refreshLayout = refreshLayout;
        this.rvInvite = rvInvite;
        this.toolbarSimple = toolbarSimple;
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the layout is inflated detached, so the XML
     * layout params of its root are not resolved against any container.
     */
    public static ActivityInviteBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
    }

    public static ActivityInviteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteBinding bind(View view, Object component) {
        // The cast makes a non-null component that is not a DataBindingComponent fail here with a
        // ClassCastException; a null component passes the cast.
        return new ActivityInviteBindingImpl(view, (DataBindingComponent) component);
    }
}
