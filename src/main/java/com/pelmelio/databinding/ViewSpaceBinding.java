/*
 * Typed entry point for the view_space layout: it exposes the layout's one id'd view as space and
 * creates bindings. The inflate overloads without a component fall back to DataBindingUtil's
 * default. Those without a parent inflate a detached tree. All of them go through inflateInternal,
 * which inflates the layout and returns its binding. bind skips inflation and builds
 * ViewSpaceBindingImpl directly over a view that already exists.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ViewSpaceBinding extends ViewDataBinding {
    // views
    public final View space;

    public ViewSpaceBinding(final DataBindingComponent bindingComponent, final View root, final View space) {
        // The 0 reserves no observed fields, which matches the Impl's onFieldChange, as that
        // ignores every field.
        super(bindingComponent, root, 0);
        this.space = space;
    }

    public static ViewSpaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSpaceBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewSpaceBinding>inflateInternal(inflater, R.layout.view_space, null, false, component);
    }

    public static ViewSpaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSpaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewSpaceBinding>inflateInternal(inflater, R.layout.view_space, root, attachToRoot, component);
    }

    public static ViewSpaceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSpaceBinding bind(View view, Object component) {
        // view must be the root of a view_space tree, because the Impl casts slot 0 to
        // LinearLayoutCompat and reads slot 1 as space.
        return new ViewSpaceBindingImpl(view, (DataBindingComponent) component);
    }
}
