/*
 * Holds the bottom navigation view and the ViewPager2 from R.layout.activity_main as final fields.
 * The inflate overloads create the tree through ViewDataBinding.inflateInternal, and bind wraps an
 * existing tree by constructing ActivityMainBindingImpl; both end in the constructor that fills
 * the two fields. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    // views
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityMainBinding(final DataBindingComponent bindingComponent, final View root, final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav, final androidx.viewpager2.widget.ViewPager2 viewPager) {
        // Zero observer slots, because this binding holds no nested bindings or observed fields.
        super(bindingComponent, root, 0);
        this.bottomNav = bottomNav;
        this.viewPager = viewPager;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent, so the tree is not attached anywhere.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the tree is also
        // added to it.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, Object component) {
        // A non-null component that is not a DataBindingComponent fails this cast.
        return new ActivityMainBindingImpl(view, (DataBindingComponent) component);
    }
}
