/*
 * Holds the tab layout, the ViewPager2 and two nested bindings, one for an empty-message view and
 * one for the simple toolbar, all from R.layout.activity_node. The inflate overloads build the
 * tree through ViewDataBinding.inflateInternal, and bind wraps an existing tree by constructing
 * ActivityNodeBindingImpl. Overloads without a component use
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

public abstract class ActivityNodeBinding extends ViewDataBinding {
    // views
    public final ViewEmptyMsgBinding emptyMsg;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final ViewToolbarSimpleBinding toolbarSimple;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityNodeBinding(final DataBindingComponent bindingComponent, final View root, final ViewEmptyMsgBinding emptyMsg, final com.google.android.material.tabs.TabLayout tabLayout, final ViewToolbarSimpleBinding toolbarSimple, final androidx.viewpager2.widget.ViewPager2 viewPager) {
        // Two observer slots, one for each nested binding.
        super(bindingComponent, root, 2);
        this.emptyMsg = emptyMsg;
        this.tabLayout = tabLayout;
        this.toolbarSimple = toolbarSimple;
        this.viewPager = viewPager;
    }

    public static ActivityNodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNodeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityNodeBinding>inflateInternal(inflater, R.layout.activity_node, null, false, component);
    }

    public static ActivityNodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the new tree is added to root; with false, root only resolves
        // layout params.
        return ViewDataBinding.<ActivityNodeBinding>inflateInternal(inflater, R.layout.activity_node, root, attachToRoot, component);
    }

    public static ActivityNodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNodeBinding bind(View view, Object component) {
        // The cast rejects a non-null component of another type with a ClassCastException.
        return new ActivityNodeBindingImpl(view, (DataBindingComponent) component);
    }
}
