/*
 * Declares the typed view holder for the access-control screen: a search field, a pull-to-refresh
 * list and an included simple toolbar, each captured once as a final field. The inflate overloads
 * all end in inflateInternal with the same layout resource, the shorter ones filling in no parent
 * and DataBindingUtil's default component, while bind wraps an already inflated view in the
 * concrete Impl.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityAccessControlBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatEditText etSearch;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final ViewToolbarSimpleBinding toolbarSimple;

    public ActivityAccessControlBinding(final DataBindingComponent bindingComponent, final View root, final androidx.appcompat.widget.AppCompatEditText etSearch, final androidx.recyclerview.widget.RecyclerView recyclerView, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, final ViewToolbarSimpleBinding toolbarSimple) {
        // The 1 is the number of observable local fields the base class tracks for this layout.
        super(bindingComponent, root, 1);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarSimple = toolbarSimple;
    }

    public static ActivityAccessControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false returns a detached root whose layout params are not
     * derived from any container.
     */
    public static ActivityAccessControlBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAccessControlBinding>inflateInternal(inflater, R.layout.activity_access_control, null, false, component);
    }

    public static ActivityAccessControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccessControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAccessControlBinding>inflateInternal(inflater, R.layout.activity_access_control, root, attachToRoot, component);
    }

    public static ActivityAccessControlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is cast, so anything that is neither null nor a DataBindingComponent
     * fails here with ClassCastException.
     */
    public static ActivityAccessControlBinding bind(View view, Object component) {
        return new ActivityAccessControlBindingImpl(view, (DataBindingComponent) component);
    }
}
