/*
 * Binds the welcome screen's single ViewPager2. With no nested binding and no variables, it passes
 * zero observer slots to the base class. Views come from inflating R.layout.activity_welcome or
 * from bind on existing ones, and both paths return ActivityWelcomeBindingImpl.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    // views
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityWelcomeBinding(final DataBindingComponent bindingComponent, final View root, final androidx.viewpager2.widget.ViewPager2 viewPager) {
        // Zero slots, because nothing in this layout is a nested binding or observable variable.
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, Object component) {
        // This inflates with no parent, so the caller must attach the root.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // This is the single overload that names R.layout.activity_welcome for inflation.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }

    public static ActivityWelcomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelcomeBinding bind(View view, Object component) {
        // The component cast is unchecked; null passes, other types throw ClassCastException.
        return new ActivityWelcomeBindingImpl(view, (DataBindingComponent) component);
    }
}
