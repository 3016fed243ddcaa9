/*
 * Typed entry point for view_traffic_log_header, a layout with no id'd views, so the binding
 * exposes only its root. The inflate overloads supply DataBindingUtil's default component, and
 * without a parent they inflate a detached tree. bind wraps an existing view in
 * ViewTrafficLogHeaderBindingImpl. Every route reaches that same Impl, which needs the view's root
 * to be a LinearLayoutCompat.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ViewTrafficLogHeaderBinding extends ViewDataBinding {
    // views

    public ViewTrafficLogHeaderBinding(final DataBindingComponent bindingComponent, final View root) {
        // No observed fields are reserved, because the binding has no variables.
        super(bindingComponent, root, 0);
    }

    public static ViewTrafficLogHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTrafficLogHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewTrafficLogHeaderBinding>inflateInternal(inflater, R.layout.view_traffic_log_header, null, false, component);
    }

    public static ViewTrafficLogHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTrafficLogHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewTrafficLogHeaderBinding>inflateInternal(inflater, R.layout.view_traffic_log_header, root, attachToRoot, component);
    }

    public static ViewTrafficLogHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No inflation happens here, so view must be a header that was already inflated.
     */
    public static ViewTrafficLogHeaderBinding bind(View view, Object component) {
        return new ViewTrafficLogHeaderBindingImpl(view, (DataBindingComponent) component);
    }
}
