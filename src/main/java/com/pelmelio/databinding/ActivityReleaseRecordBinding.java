/*
 * Maps the release-record screen to typed fields: a RecyclerView, the SwipeRefreshLayout around
 * it, and the included toolbar binding. The inflate overloads create views from
 * R.layout.activity_release_record. bind attaches to views already on screen. Both return
 * ActivityReleaseRecordBindingImpl. Overloads without a component resolve the default one first.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityReleaseRecordBinding extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView rvRecyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * A nested binding, so it counts toward the observer slots passed to super.
     */
    public final ViewToolbarSimpleBinding toolbarSimple;

    public ActivityReleaseRecordBinding(final DataBindingComponent bindingComponent, final View root, final androidx.recyclerview.widget.RecyclerView rvRecyclerView, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, final ViewToolbarSimpleBinding toolbarSimple) {
        // 1 here matches the one nested binding, toolbarSimple.
        super(bindingComponent, root, 1);
        this.rvRecyclerView = rvRecyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarSimple = toolbarSimple;
    }

    public static ActivityReleaseRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseRecordBinding inflate(LayoutInflater inflater, Object component) {
        // This inflates with no parent and no attach, and the caller owns placing the root.
        return ViewDataBinding.<ActivityReleaseRecordBinding>inflateInternal(inflater, R.layout.activity_release_record, null, false, component);
    }

    public static ActivityReleaseRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // All inflate overloads meet here, so this is the single place that chooses the layout
        // resource.
        return ViewDataBinding.<ActivityReleaseRecordBinding>inflateInternal(inflater, R.layout.activity_release_record, root, attachToRoot, component);
    }

    public static ActivityReleaseRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseRecordBinding bind(View view, Object component) {
        // The component may be null when no default was set; the cast accepts null but rejects
        // other non-DataBindingComponent types.
        return new ActivityReleaseRecordBindingImpl(view, (DataBindingComponent) component);
    }
}
