/*
 * Typed entry point for view_status_bar_trans, whose only exposed view, statusBarView, is the
 * layout root itself. It is created the same ways as the other bindings: inflate with or without a
 * parent and component, or bind over an existing view. When no component is given,
 * DataBindingUtil's default is used. ViewToolbarSimpleBinding holds one of these as statusBar for
 * its included status bar layout.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ViewStatusBarTransBinding extends ViewDataBinding {
    // views
    public final View statusBarView;

    /**
     * statusBarView and root are the same view here, because the Impl passes slot 0, the root, as
     * statusBarView.
     */
    public ViewStatusBarTransBinding(final DataBindingComponent bindingComponent, final View root, final View statusBarView) {
        super(bindingComponent, root, 0);
        this.statusBarView = statusBarView;
    }

    public static ViewStatusBarTransBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewStatusBarTransBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewStatusBarTransBinding>inflateInternal(inflater, R.layout.view_status_bar_trans, null, false, component);
    }

    public static ViewStatusBarTransBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewStatusBarTransBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewStatusBarTransBinding>inflateInternal(inflater, R.layout.view_status_bar_trans, root, attachToRoot, component);
    }

    public static ViewStatusBarTransBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the Impl over the given view, and that view itself becomes statusBarView.
     */
    public static ViewStatusBarTransBinding bind(View view, Object component) {
        return new ViewStatusBarTransBindingImpl(view, (DataBindingComponent) component);
    }
}
