/*
 * Typed handle for R.layout.fragment_shop, exposing a bottom-sheet container, a RecyclerView, a
 * SwipeRefreshLayout and the binding of an included status-bar layout. The static inflate
 * overloads delegate to ViewDataBinding.inflateInternal with the layout id, and the bind overloads
 * build FragmentShopBindingImpl. The four-argument inflate, the two-argument inflate and the
 * two-argument bind do the work; the other overloads only supply DataBindingUtil's default
 * component.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class FragmentShopBinding extends ViewDataBinding {
    // views
    public final com.flipboard.bottomsheet.BottomSheetLayout bottomSheet;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * This is a nested binding rather than a view, so the status-bar views are reached through it.
     */
    public final ViewStatusBarTransBinding statusBar;

    public FragmentShopBinding(final DataBindingComponent bindingComponent, final View root, final com.flipboard.bottomsheet.BottomSheetLayout bottomSheet, final androidx.recyclerview.widget.RecyclerView recyclerView, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, final ViewStatusBarTransBinding statusBar) {
        // Reserves one local field slot in the base class for observed values.
        super(bindingComponent, root, 1);
        this.bottomSheet = bottomSheet;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBar = statusBar;
    }

    public static FragmentShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent given, the returned root is detached and its layout_ attributes are not
        // turned into layout params.
        return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
    }

    public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
    }

    public static FragmentShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopBinding bind(View view, Object component) {
        // A non-null component that is not a DataBindingComponent fails this cast with
        // ClassCastException.
        return new FragmentShopBindingImpl(view, (DataBindingComponent) component);
    }
}
