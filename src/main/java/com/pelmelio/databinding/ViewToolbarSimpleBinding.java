/*
 * Typed entry point for view_toolbar_simple: a toolbar with back and right image buttons, a title
 * text and an included status bar. The included layout is exposed as a ViewStatusBarTransBinding
 * rather than a view, so callers reach its statusBarView through statusBar. The inflate and bind
 * overloads follow the same pattern as the other bindings, and all of them end in
 * ViewToolbarSimpleBindingImpl.
 */
package com.pelmelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmelio.R;

public abstract class ViewToolbarSimpleBinding extends ViewDataBinding {
    // views
    public final com.pelmelio.view.MyImageButton ivBack;
    public final com.pelmelio.view.MyImageButton ivRight;
    public final android.widget.RelativeLayout toolbarLayout;
    /**
     * This field is a child binding, not a view: the Impl registers it as contained, so rebinds
     * and the lifecycle owner pass down to it.
     */
    public final ViewStatusBarTransBinding statusBar;
    public final com.pelmelio.view.MyTextView tvTitle;

    public ViewToolbarSimpleBinding(final DataBindingComponent bindingComponent, final View root, final com.pelmelio.view.MyImageButton ivBack, final com.pelmelio.view.MyImageButton ivRight, final android.widget.RelativeLayout toolbarLayout, final ViewStatusBarTransBinding statusBar, final com.pelmelio.view.MyTextView tvTitle) {
        // Reserves one observed-field slot, where the other bindings here reserve none, yet the
        // Impl's onFieldChange still ignores every field.
        super(bindingComponent, root, 1);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.toolbarLayout = toolbarLayout;
        this.statusBar = statusBar;
        this.tvTitle = tvTitle;
    }

    public static ViewToolbarSimpleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewToolbarSimpleBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewToolbarSimpleBinding>inflateInternal(inflater, R.layout.view_toolbar_simple, null, false, component);
    }

    public static ViewToolbarSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewToolbarSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewToolbarSimpleBinding>inflateInternal(inflater, R.layout.view_toolbar_simple, root, attachToRoot, component);
    }

    public static ViewToolbarSimpleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a view_toolbar_simple tree, because the Impl casts slot 0 to
     * RelativeLayout and slot 1 to the included binding.
     */
    public static ViewToolbarSimpleBinding bind(View view, Object component) {
        return new ViewToolbarSimpleBindingImpl(view, (DataBindingComponent) component);
    }
}
